/*
 * Installs a process-wide crash handler at startup, exposes the application context statically and
 * starts SketchLogger. On a crash the handler schedules DebugActivity with the stack trace,
 * broadcasts the trace through SketchLogger and then ends the process.
 */
package app.user;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

public class SketchApplication extends Application {
    /**
     * Set once in onCreate; getContext returns null if it is called before the application has
     * been created.
     */
    private static Context mApplicationContext;

    public static Context getContext() {
        return mApplicationContext;
    }

    /**
     * The default handler that was in place before onCreate replaced it, kept so the new handler
     * can refer to it.
     */
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    @Override
    public void onCreate() {
        mApplicationContext = getApplicationContext();
        // Read before setDefaultUncaughtExceptionHandler below; in the other order this would
        // capture the new handler itself.
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        final SketchApplication application = this;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // Schedule DebugActivity with the stack trace, then kill the crashed process
                Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The trace reaches DebugActivity as the "error" extra.
                intent.putExtra("error", Log.getStackTraceString(e));
                PendingIntent pendingIntent = PendingIntent.getActivity(application.getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);
                SketchLogger.broadcastLog(Log.getStackTraceString(e));
                Process.killProcess(Process.myPid());
                System.exit(1);
                uncaughtExceptionHandler.uncaughtException(thread, e);
            }

        });
        SketchLogger.startLogging();

        super.onCreate();
    }
}
