/*
 * On the UI thread, zeroes the activity's Position, then starts a one-time Login read handled by
 * RegisterStep with this runnable and the password field.
 */
package app.user;

import android.widget.EditText;

class MainActivity$20$2$1 implements Runnable {

	final MainActivity$20$2 outer;

	private final EditText senha;

	MainActivity$20$2$1(MainActivity$20$2 outer, EditText senha) {
		this.outer = outer;
		this.senha = senha;
	}

	@Override
	public void run() {
		outer.outer.activity.Position = 0;
		outer.outer.activity.Login.addListenerForSingleValueEvent(new RegisterStep(this, senha));
	}
}
