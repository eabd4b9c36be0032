/*
 * On the UI thread after RegisterTask3 fires, it dismisses the progress bar, opens Tela2Activity
 * with a fade, saves the Key of the mapList entry at Position, shows the registration message and
 * finishes the current activity.
 */
package app.user;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class RegisterRunnable3 implements Runnable {
	final RegisterTask3 task;
	
	RegisterRunnable3(RegisterTask3 t) {
		task = t;
	}
	
	@Override
	public void run() {
		task.step.outer.outer.outer.activity._ProgresbarDimiss();
		task.step.outer.outer.outer.activity.startActivity(new Intent(task.step.outer.outer.outer.activity, Tela2Activity.class));
		Animatoo.animateFade(task.step.outer.outer.outer.activity);
		// The key is written after startActivity and the fade are issued, and commit() still
		// blocks until it is stored.
		task.step.outer.outer.outer.activity.Data.edit().putString("Key", task.step.outer.outer.outer.activity.mapList.get((int)task.step.outer.outer.outer.activity.Position).get("Key").toString()).commit();
		SketchwareUtil.showMessage(task.step.outer.outer.outer.activity.getApplicationContext(), "Dispositivo registrado com sucesso.");
		task.step.outer.outer.outer.activity.finish();
	}
	
}
