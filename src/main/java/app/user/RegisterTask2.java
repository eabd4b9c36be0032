/*
 * Timer task that holds a RegisterStep and, when it fires, posts RegisterRunnable2 to that step's
 * activity UI thread.
 */
package app.user;

import java.util.TimerTask;

class RegisterTask2 extends TimerTask {

    final RegisterStep step;

    RegisterTask2(RegisterStep l) {
        super();
        step = l;
    }


    @Override
    public void run() {
        step.outer.outer.outer.activity.runOnUiThread(new RegisterRunnable2(this));
    }

}
