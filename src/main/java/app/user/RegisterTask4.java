/*
 * When fired from the Timer thread, it posts RegisterRunnable4 to the step's activity UI thread.
 */
package app.user;

import java.util.TimerTask;

class RegisterTask4 extends TimerTask {
	final RegisterStep step;
	
	RegisterTask4(RegisterStep l) {
		super();
		step = l;
	}
	
	@Override
	public void run() {
		step.outer.outer.outer.activity.runOnUiThread(new RegisterRunnable4(this));
	}
	
}
