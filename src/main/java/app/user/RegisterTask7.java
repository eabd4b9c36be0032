/*
 * When fired from the Timer thread, it posts RegisterRunnable7 to the step's activity UI thread.
 */
package app.user;

import java.util.TimerTask;

class RegisterTask7 extends TimerTask {
	final RegisterStep step;
	
	RegisterTask7(RegisterStep l) {
		super();
		step = l;
	}
	
	@Override
	public void run() {
		step.outer.outer.outer.activity.runOnUiThread(new RegisterRunnable7(this));
	}
	
}
