/*
 * Tests the password login on MainActivity against the in-memory database. Each test writes an
 * account through Records, then starts the activity with the device id set to "device-1", types a
 * password and clicks. It then checks whether Tela2Activity was started, what went into the two
 * preference stores, which toast was shown and how the stored record changed. An account's
 * password is its own key, so typing the key logs into that record. Each test writes under keys of
 * its own, so one test's records never match another's password.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/** Starts the app on device "device-1", types the password, clicks and waits out "Aguarde". */
	private MainActivity login(String senha) throws InterruptedException {
		// The id is written before the activity is built, so the app sees "device-1" on its first
		// read; the UID assertions below compare against this value.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.senha)).setText(senha);
		activity.findViewById(R.id.login).performClick();
		// Records.waitFor sleeps in real time and then drains the main looper, so whatever the
		// app's timers posted after the click has run before the assertions.
		Records.waitFor(3300);
		return activity;
	}

	/**
	 * Checks that exactly one activity was started, Tela2Activity, and that the key was saved in
	 * both stores. getNextStartedActivity removes the intent it returns, so the second call is
	 * null only if the click started nothing else. The "" defaults make a missing entry fail as a
	 * mismatch rather than as a null.
	 */
	private static void assertOpened(MainActivity activity, String key) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Tela2Activity.class.getName(), started.getComponent().getClassName());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(key, activity.Data.getString("Key", ""));
		assertEquals(key, activity.salvar.getString("pass", ""));
	}

	@Test
	public void freeSlotRegistersTheDevice() throws InterruptedException {
		// Default fields give Acessos "1" and no UID, so the account has a free slot for this
		// device.
		Records.account("login-free");
		MainActivity activity = login("login-free");
		// This extra wait comes before the record is read, so a UID write that happens on a later
		// timer is already in place.
		Records.waitFor(2300);
		assertEquals("device-1", Records.read(Records.LOGIN.child("login-free")).get("UID"));
		assertOpened(activity, "login-free");
		assertEquals("Dispositivo registrado com sucesso.", ShadowToast.getTextOfLatestToast());
		// The activity is expected to close itself after it opens the panel.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void openAccountsAndBoundDevicesOpenAtOnce() throws InterruptedException {
		// Acessos "open" is expected to let any device in without touching the record.
		Records.account("login-open", "Acessos", "open");
		assertOpened(login("login-open"), "login-open");

		Records.account("login-bound", "UID", "device-1");
		// read returns a fresh HashMap copy, so comparing it afterwards detects any write that the
		// login made to this record.
		HashMap<String, Object> before = Records.read(Records.LOGIN.child("login-bound"));
		assertOpened(login("login-bound"), "login-bound");
		assertEquals(before, Records.read(Records.LOGIN.child("login-bound")));
		// Neither of the two logins may show a toast; only the registration path in the first test
		// does.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void secondAccessRegistersIntoUid2() throws InterruptedException {
		// Two accesses with UID already held by device-0: the new device is expected in UID2 and
		// UID is left unchanged.
		Records.account("login-two", "Acessos", "2", "UID", "device-0");
		MainActivity activity = login("login-two");
		Records.waitFor(2300);
		HashMap<String, Object> record = Records.read(Records.LOGIN.child("login-two"));
		assertEquals("device-0", record.get("UID"));
		assertEquals("device-1", record.get("UID2"));
		assertOpened(activity, "login-two");
	}

	@Test
	public void slotHeldByAnotherDeviceIsRefused() throws InterruptedException {
		// With the default single access and UID held by another device, the login must be refused
		// and the record left as it was.
		Records.account("login-taken", "UID", "device-0");
		MainActivity activity = login("login-taken");
		assertEquals("Dispositivo Não Autorizado.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("device-0", Records.read(Records.LOGIN.child("login-taken")).get("UID"));
	}

	@Test
	public void wrongOrEmptyPasswordOpensNothing() throws InterruptedException {
		// The account exists, but neither "" nor "errada" is its key, so both passwords must fail.
		// Comparing the whole Login tree afterwards shows that no record anywhere was written.
		Records.account("login-right");
		HashMap<String, Object> before = Records.read(Records.LOGIN);
		for (String senha : new String[] {"", "errada"}) {
			// A fresh activity is built for each password, so the first attempt leaves nothing
			// behind for the second.
			MainActivity activity = login(senha);
			Records.waitFor(2300);
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertEquals("Senha incorreta.", ShadowToast.getTextOfLatestToast());
		}
		assertEquals(before, Records.read(Records.LOGIN));
	}
}
