/*
 * Offers an app update from the App node on MainActivity's behalf. When the "update" child
 * arrives, the installed version name and the server's "version" are turned into numbers and
 * compared. If the server's is higher, the download directory is created and a non-cancelable
 * dialog shows "novidades" with an Atualizar button that hands the child's map to
 * UpdateClickListener. Change, move, removal and cancellation callbacks only read their arguments.
 */
package app.user;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UpdateChildListener implements ChildEventListener {

	final MainActivity activity;

	UpdateChildListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new UpdateAddedTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		if (_childKey.equals("update")) {
			// Fixed directory ending in a slash, so "update.apk" can be appended directly later.
			activity.Caminho = "/storage/emulated/0".concat("/Pasta Exemplo/");
			// Dots are removed before parsing, so "1.2.3" becomes 123.0. An empty Version_name,
			// left when the package lookup failed, makes parseDouble throw a
			// NumberFormatException.
			activity.VersionApp = Double.parseDouble(activity.Version_name.replace(".", ""));
			// The server stores the version in the same dotless form. For example, an app at "1.2"
			// is 12, and a server version of 13 triggers the dialog.
			activity.VersionUpdate = Double.parseDouble(_childValue.get("version").toString());
			// An equal or lower server version shows nothing.
			if (activity.VersionUpdate > activity.VersionApp) {
				if (!FileUtil.isExistFile(activity.Caminho)) {
					FileUtil.makeDir(activity.Caminho);
				}
				activity.dialog.setTitle("Nova Versão do App Disponível!");
				activity.dialog.setMessage(_childValue.get("novidades").toString());
				// Not cancelable, so back or an outside tap cannot close the dialog; only the
				// Atualizar button dismisses it.
				activity.dialog.setCancelable(false);
				// The child's map goes with the button so the click handler can read its "url".
				activity.dialog.setPositiveButton("Atualizar", new UpdateClickListener(this, _childValue));
				activity.dialog.create().show();
			}
		}
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new UpdateChangedTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {

	}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new UpdateRemovedTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
	}

	@Override
	public void onCancelled(DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
	}
}
