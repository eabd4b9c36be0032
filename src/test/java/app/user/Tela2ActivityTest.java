/*
 * Checks the panel that a login opens. open() writes an account and saves its key in the "Data"
 * preferences, as a login does, then builds Tela2Activity and drains the looper twice. The tests
 * then read the user, status, validity and server views. Validity is driven by a Timer written
 * relative to the current time through in().
 */
package app.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Tela2ActivityTest {

	/** Saves the key as a login does, opens the panel and waits for its read and first countdown tick. */
	private Tela2Activity open(String key, String timer) throws InterruptedException {
		Records.account(key, "Usuario", "Duda", "Timer", timer);
		// The key must be saved before the activity is built, since the panel reads it while it
		// starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("Data", Activity.MODE_PRIVATE).edit().putString("Key", key).commit();
		Tela2Activity activity = Robolectric.buildActivity(Tela2Activity.class).setup().get();
		// These are two separate drains, so work started by the first drained step gets its own
		// sleep and run.
		Records.waitFor(300);
		Records.waitFor(300);
		return activity;
	}

	/**
	 * An absolute time as the string the record stores. For example, in(-1000) is one second ago.
	 */
	private static String in(long millis) {
		return String.valueOf(System.currentTimeMillis() + millis);
	}

	@Test
	public void panelShowsTheAccount() throws InterruptedException {
		// Three days plus one hour: the extra hour keeps the remaining time above three whole days
		// through the waits in open(), so "3 Dia(s)" is expected.
		Tela2Activity activity = open("panel-days", in(3 * 86400000L + 3600000L));
		assertEquals("Duda", activity.usuario.getText().toString());
		// The shown text is expected to be "Activo", while the stored Status is "Ativo".
		assertEquals("Activo", activity.status.getText().toString());
		assertEquals("3 Dia(s)", activity.valid.getText().toString());
	}

	@Test
	public void validityRules() throws InterruptedException {
		assertEquals("Ilimitado", open("panel-unlimited", "1023578551").valid.getText().toString());
		// The extra 30 seconds likewise keeps the remainder above 30 whole minutes after the
		// waits.
		assertEquals("30 Minuto(s)", open("panel-minutes", in(30 * 60000L + 30000L)).valid.getText().toString());
		assertEquals("expirado", open("panel-expired", in(-1000)).valid.getText().toString());
		// An expired account is expected to have "Desativado" written back into its record, not
		// just shown.
		assertEquals("Desativado", Records.read(Records.LOGIN.child("panel-expired")).get("Status"));
	}

	@Test
	public void serverFollowsMaintenanceFlag() throws InterruptedException {
		Records.app("Ajustes", "Manutenção", "true");
		Tela2Activity activity = open("panel-server", "1023578551");
		assertEquals("Online", activity.servidor.getText().toString());
		// Flipping the flag after the panel opened checks that the server view follows later
		// changes.
		Records.app("Ajustes", "Manutenção", "false");
		assertEquals("Offline", activity.servidor.getText().toString());
	}
}
