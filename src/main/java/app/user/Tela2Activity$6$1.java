/*
 * Runs on the UI thread and starts a single read of the Login node, which Tela2Activity$6$1$1
 * handles.
 */
package app.user;

class Tela2Activity$6$1 implements Runnable {
    final Tela2Activity$6 outer;

    Tela2Activity$6$1(Tela2Activity$6 outer) {
        this.outer = outer;
    }

    public void run() {
        this.outer.activity.Login.addListenerForSingleValueEvent(new Tela2Activity$6$1$1(this));
    }
}
