/*
 * Fired every second by MapListValueListener's schedule, it posts a StatusRunnable to
 * MainActivity's UI thread.
 */
package app.user;

import java.util.TimerTask;

class StatusTimerTask extends TimerTask {

    final MapListValueListener listener;
    StatusTimerTask(MapListValueListener l) {
        super();
        listener = l;
    }


    @Override
    public void run() {
    	listener.mainActivity.runOnUiThread(new StatusRunnable(this));
    }
    
}
