package app.user;

import java.util.TimerTask;

/**
 * Timer callback that posts RegisterRunnable7 to the UI thread.
 */
class RegisterTask7 extends TimerTask {
	final RegisterStep step;
	
	RegisterTask7(RegisterStep l) {
		super();
		step = l;
	}
	
	@Override
	public void run() {
		step.inner.check.listener.mainActivity.runOnUiThread(new RegisterRunnable7(this));
	}
	
}
