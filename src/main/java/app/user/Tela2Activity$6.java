/*
 * Timer task that moves to the UI thread on each tick to start a new Login lookup through
 * Tela2Activity$6$1.
 */
package app.user;

import java.util.TimerTask;

class Tela2Activity$6 extends TimerTask {
    final Tela2Activity activity;

    Tela2Activity$6(Tela2Activity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.runOnUiThread(new Tela2Activity$6$1(this));
    }
}
