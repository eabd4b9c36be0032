/*
 * Keeps MainActivity.Status in step with the "Ajustes" child of a database location. Added and
 * changed events do the same work: they read the child as a map, and when its key is "Ajustes"
 * they set Status to "Ativo" if its "Manutenção" value prints as "true", else to "Desativado".
 * Moved, removed and cancelled events assign no activity field.
 */
package app.user;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class StatusChildListener implements ChildEventListener {
	final MainActivity mainActivity;
	
	StatusChildListener(MainActivity main) {
		mainActivity = main;
	}
	
	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new StatusAddedTypeIndicator(this);
		String _childKey = _param1.getKey();
		 HashMap<String, Object> _childValue = _param1.getValue(_ind);
		if (_childKey.equals("Ajustes")) {
			// toString() compares text, so a stored boolean true and the string "true" both match;
			// a missing "Manutenção" entry throws NullPointerException.
			if (_childValue.get("Manutenção").toString().equals("true")) {
				mainActivity.Status = "Ativo";
			}
			else {
				mainActivity.Status = "Desativado";
			}
		}
	}
	
	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new StatusChangedTypeIndicator(this);
		String _childKey = _param1.getKey();
		 HashMap<String, Object> _childValue = _param1.getValue(_ind);
		if (_childKey.equals("Ajustes")) {
			// Same rule as onChildAdded, so a later edit to Ajustes overwrites Status with the new
			// value.
			if (_childValue.get("Manutenção").toString().equals("true")) {
				mainActivity.Status = "Ativo";
			}
			else {
				mainActivity.Status = "Desativado";
			}
		}
	}
	
	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
		
	}
	
	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		// Status keeps its last value after Ajustes is removed.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new StatusRemovedTypeIndicator(this);
		String _childKey = _param1.getKey();
		 HashMap<String, Object> _childValue = _param1.getValue(_ind);
	}
	
	@Override
	public void onCancelled(DatabaseError _param1) {
		// The code and message are only read into locals, and Status is left as it was.
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
		
	}

}
