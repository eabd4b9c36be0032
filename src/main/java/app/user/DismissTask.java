/*
 * Timer task that, when it fires on the Timer's thread, posts a DismissRunnable to the listener's
 * activity so the progress bar is dismissed on the UI thread.
 */
package app.user;

import java.util.TimerTask;

class DismissTask extends TimerTask {
	
	final DeviceRegisterListener listener;
	DismissTask(DeviceRegisterListener l) {
		super();
		listener = l;
	}
	
	@Override
	public void run() {
		listener.activity.runOnUiThread(new DismissRunnable(this));
	}
	
}
