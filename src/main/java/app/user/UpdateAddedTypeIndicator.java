/*
 * Type token for UpdateChildListener.onChildAdded, keeping HashMap<String, Object> so the update
 * child decodes as a map.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UpdateAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final UpdateChildListener outer;

	UpdateAddedTypeIndicator(UpdateChildListener outer) {
		this.outer = outer;
	}
}
