/*
 * Handles the Atualizar button: it resolves the update child's "url" as a Firebase Storage
 * reference, downloads it to Caminho plus "update.apk", and attaches MainActivity's success,
 * failure and progress listeners, which install, report the error or update the percentage.
 */
package app.user;

import android.content.DialogInterface;

import java.io.File;
import java.util.HashMap;

class UpdateClickListener implements DialogInterface.OnClickListener {

	final UpdateChildListener outer;

	private final HashMap<String, Object> childValue;

	UpdateClickListener(UpdateChildListener outer, HashMap<String, Object> childValue) {
		this.outer = outer;
		this.childValue = childValue;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The target path matches the install intent in MainActivity's success listener, so the
		// installer opens the file written here.
		outer.activity._firebase_storage.getReferenceFromUrl(childValue.get("url").toString()).getFile(new File(outer.activity.Caminho.concat("update.apk"))).addOnSuccessListener(outer.activity._updata__download_success_listener).addOnFailureListener(outer.activity._updata__failure_listener).addOnProgressListener(outer.activity._updata__download_progress_listener);
	}
}
