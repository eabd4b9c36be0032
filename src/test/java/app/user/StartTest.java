/*
 * Checks what MainActivity does while it is being created. Each test seeds the "salvar" or "Data"
 * preferences, or the App/Login records, before building the activity, then reads its fields or
 * views.
 */
package app.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensWithTheSavedPassword() {
		// commit writes synchronously, so the saved password is present when onCreate reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("salvar", Activity.MODE_PRIVATE).edit().putString("pass", "segredo").commit();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("segredo", ((EditText) activity.findViewById(R.id.senha)).getText().toString());
	}

	@Test
	public void maintenanceFlagGivesStatus() {
		// The flag is written before the activity exists, so its first read sees "true".
		Records.app("Ajustes", "Manutenção", "true");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Ativo", activity.Status);
		// The activity is not rebuilt, so this assertion passes only if it keeps listening and
		// updates Status when the flag changes.
		Records.app("Ajustes", "Manutenção", "false");
		assertEquals("Desativado", activity.Status);
	}

	@Test
	public void savedKeyFillsTheAccount() {
		Records.account("start-a", "Usuario", "Bia");
		// start-a is a decoy. Only the record named by the saved key "start-b" may fill the
		// fields, and its Timer string is expected to be parsed into the number 1.9E12.
		Records.account("start-b", "Usuario", "Caio", "Timer", "1900000000000");
		RuntimeEnvironment.getApplication().getSharedPreferences("Data", Activity.MODE_PRIVATE).edit().putString("Key", "start-b").commit();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Caio", activity.UsuarioName);
		assertEquals(1.9E12, activity.validade, 0);
	}
}
