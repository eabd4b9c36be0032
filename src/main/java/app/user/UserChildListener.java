/*
 * Child-event listener bound to MainActivity. For added, changed and removed children it reads the
 * child's key and converts its value to a HashMap<String, Object> through a type indicator of its
 * own, with no change to activity state. Moved events do nothing, and a cancellation only reads
 * its code and message into locals.
 */
package app.user;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserChildListener implements ChildEventListener {
	final MainActivity mainActivity;
	
	UserChildListener(MainActivity main) {
		mainActivity = main;
	}
	
	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new UserAddedTypeIndicator(this);
		String _childKey = _param1.getKey();
		 // getValue throws a DatabaseException if the child's value cannot be converted to a map.
		 HashMap<String, Object> _childValue = _param1.getValue(_ind);
	}
	
	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new UserChangedTypeIndicator(this);
		String _childKey = _param1.getKey();
		 HashMap<String, Object> _childValue = _param1.getValue(_ind);
	}
	
	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
		
	}
	
	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new UserRemovedTypeIndicator(this);
		String _childKey = _param1.getKey();
		 // The removed snapshot still carries the old value, so it converts the same way as an
		 // added child.
		 HashMap<String, Object> _childValue = _param1.getValue(_ind);
	}
	
	@Override
	public void onCancelled(DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
		
	}

}
