/*
 * When fired from the Timer thread, it posts RegisterRunnable3 to the step's activity UI thread.
 */
package app.user;

import java.util.TimerTask;

class RegisterTask3 extends TimerTask {
	final RegisterStep step;
	
	RegisterTask3(RegisterStep l) {
		super();
		step = l;
	}
	
	@Override
	public void run() {
		step.outer.outer.outer.activity.runOnUiThread(new RegisterRunnable3(this));
	}
	
}
