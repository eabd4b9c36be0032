/*
 * When fired from the Timer thread, it posts RegisterRunnable6 to the step's activity UI thread.
 */
package app.user;

import java.util.TimerTask;

class RegisterTask6 extends TimerTask {
	final RegisterStep step;
	
	RegisterTask6(RegisterStep l) {
		super();
		step = l;
	}
	
	@Override
	public void run() {
		step.outer.outer.outer.activity.runOnUiThread(new RegisterRunnable6(this));
	}
	
}
