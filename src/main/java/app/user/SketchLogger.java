/*
 * Logging stays off until startLogging sets a static flag; from then on every broadcastLog call
 * sends its text, and nothing clears the flag.
 */
package app.user;

import android.content.Context;
import android.content.Intent;

/**
 * Sends log text in a broadcast of the app's own package once logging is started.
 */
public class SketchLogger {

	private static volatile boolean logging = false;

	public static void startLogging() {
		logging = true;
	}

	public static void broadcastLog(String log) {
		if (logging) {
			Context context = SketchApplication.getContext();
			// The action is the package name plus ".LOG", setPackage limits delivery to this app,
			// and the text goes in the "log" extra, as CrashTest checks.
			context.sendBroadcast(new Intent(context.getPackageName().concat(".LOG")).setPackage(context.getPackageName()).putExtra("log", log));
		}
	}
}
