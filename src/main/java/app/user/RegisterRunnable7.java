package app.user;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

/**
 * Last registration step, run on the UI thread. It saves the key of the entry at Position and
 * opens Tela2Activity.
 */
class RegisterRunnable7 implements Runnable {
	final RegisterTask7 task;
	
	RegisterRunnable7(RegisterTask7 t) {
		task = t;
	}
	
	@Override
	public void run() {
		task.step.inner.check.listener.mainActivity._ProgresbarDimiss();
		// commit writes before returning, so the key is stored before finish().
		// MapListValueListener matches it on a later load.
		task.step.inner.check.listener.mainActivity.Data.edit().putString("Key", task.step.inner.check.listener.mainActivity.mapList.get((int)task.step.inner.check.listener.mainActivity.Position).get("Key").toString()).commit();
		task.step.inner.check.listener.mainActivity.startActivity(new Intent(task.step.inner.check.listener.mainActivity, Tela2Activity.class));
		Animatoo.animateFade(task.step.inner.check.listener.mainActivity);
		task.step.inner.check.listener.mainActivity.intent.setAction(Intent.ACTION_VIEW);
		task.step.inner.check.listener.mainActivity.intent.setClass(task.step.inner.check.listener.mainActivity.getApplicationContext(), Tela2Activity.class);
		task.step.inner.check.listener.mainActivity.startActivity(task.step.inner.check.listener.mainActivity.intent);
		SketchwareUtil.showMessage(task.step.inner.check.listener.mainActivity.getApplicationContext(), "Dispositivo registrado com sucesso.");
		// Closes this screen so back does not return to it.
		task.step.inner.check.listener.mainActivity.finish();
	}
	
}
