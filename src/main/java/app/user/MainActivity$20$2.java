/*
 * Runs on the timer's background thread, so it posts MainActivity$20$2$1 to the activity's UI
 * thread, passing the password field along.
 */
package app.user;

import android.widget.EditText;

import java.util.TimerTask;

class MainActivity$20$2 extends TimerTask {

	final DeviceRegisterListener outer;

	private final EditText senha;

	MainActivity$20$2(DeviceRegisterListener outer, EditText senha) {
		this.outer = outer;
		this.senha = senha;
	}

	@Override
	public void run() {
		outer.activity.runOnUiThread(new MainActivity$20$2$1(this, senha));
	}
}
