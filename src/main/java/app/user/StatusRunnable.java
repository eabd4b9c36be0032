package app.user;

/**
 * Runs on the UI thread each tick and reads the entry at Position.
 */
class StatusRunnable implements Runnable {

    final StatusTimerTask task;
    StatusRunnable(StatusTimerTask t) {
        task = t;
    }
	
    @Override
    public void run() {
    	// the result of the status check is not used
    	task.listener.mainActivity.mapList.get((int)task.listener.mainActivity.Position).get("Status").toString().equals("Ativo");
    }
	
}
