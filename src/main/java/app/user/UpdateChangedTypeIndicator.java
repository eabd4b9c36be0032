/*
 * Type token for UpdateChildListener.onChildChanged, keeping HashMap<String, Object> for the
 * changed App child.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UpdateChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final UpdateChildListener outer;

	UpdateChangedTypeIndicator(UpdateChildListener outer) {
		this.outer = outer;
	}
}
