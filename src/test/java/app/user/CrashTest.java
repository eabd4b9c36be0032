/*
 * Robolectric tests for crash reporting. The first passes an exception to the default uncaught
 * exception handler and expects three things: a System.exit(1), an alarm whose intent opens
 * DebugActivity with the trace in "error", and a log broadcast in this package carrying the same
 * text. The second builds DebugActivity with an "error" extra and reads it back from the screen.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {

	@Test
	@SuppressWarnings("removal")
	public void uncaughtExceptionSchedulesTheCrashScreen() {
		Application application = RuntimeEnvironment.getApplication();
		// Turns System.exit into a SecurityException carrying the status, so the test process
		// survives; the empty checkPermission lets every other operation through.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// Calls the handler directly on the test thread instead of crashing a real thread.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("falhou"));
		} catch (SecurityException exit) {
			assertEquals("exit 1", exit.getMessage());
		} finally {
			// Removed in finally so later tests run without the exit trap.
			System.setSecurityManager(null);
		}
		AlarmManager alarms = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
		// Unwraps the alarm's PendingIntent through the shadows to get the Intent it will fire.
		Intent debug = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), debug.getComponent().getClassName());
		// Uses contains because the full text is a stack trace that begins with the exception's
		// class and message.
		assertTrue(debug.getStringExtra("error").contains("IllegalStateException: falhou"));
		Intent log = shadowOf(application).getBroadcastIntents().get(0);
		assertEquals(application.getPackageName(), log.getPackage());
		// The log broadcast carries exactly the text given to DebugActivity.
		assertEquals(debug.getStringExtra("error"), log.getStringExtra("log"));
	}

	@Test
	public void debugActivityShowsTheError() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class).putExtra("error", "java.lang.Error: pilha");
		DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
		// DebugActivity's TextView is the only child of the content container.
		TextView error = (TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("java.lang.Error: pilha", error.getText().toString());
	}
}
