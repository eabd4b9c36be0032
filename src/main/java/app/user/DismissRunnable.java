/*
 * Calls the activity's _ProgresbarDimiss on the UI thread after DismissTask posts it.
 */
package app.user;

class DismissRunnable implements Runnable {
	
	final DismissTask task;
	DismissRunnable(DismissTask t) {
		task = t;
	}
	
	@Override
	public void run() {
		task.listener.activity._ProgresbarDimiss();
	}
	
}
