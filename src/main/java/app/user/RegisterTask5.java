/*
 * When fired from the Timer thread, it posts RegisterRunnable5 to the step's activity UI thread.
 */
package app.user;

import java.util.TimerTask;

class RegisterTask5 extends TimerTask {
	final RegisterStep step;
	
	RegisterTask5(RegisterStep l) {
		super();
		step = l;
	}
	
	@Override
	public void run() {
		step.outer.outer.outer.activity.runOnUiThread(new RegisterRunnable5(this));
	}
	
}
