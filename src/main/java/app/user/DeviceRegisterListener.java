/*
 * Login-button handler: it shows an "Aguarde" progress dialog, then schedules two tasks on the
 * activity's shared Timer, both 3000 ms out. The second task gets the password field, and
 * activity.tiempo ends up pointing at it.
 */
package app.user;

import android.view.View;
import android.widget.EditText;

class DeviceRegisterListener implements View.OnClickListener {

	final MainActivity activity;

	private final EditText senha;

	DeviceRegisterListener(MainActivity activity, EditText senha) {
		this.activity = activity;
		this.senha = senha;
	}

	@Override
	public void onClick(View _view) {
		activity._ProgresbarShow("Aguarde");
		activity.tiempo = new DismissTask(this);
		activity._timer.schedule(activity.tiempo, (int)(3000));
		activity.tiempo = new MainActivity$20$2(this, senha);
		activity._timer.schedule(activity.tiempo, (int)(3000));
	}
}
