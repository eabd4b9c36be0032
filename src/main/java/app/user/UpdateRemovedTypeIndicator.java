/*
 * Type token for UpdateChildListener.onChildRemoved, keeping HashMap<String, Object> for the
 * removed App child.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UpdateRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final UpdateChildListener outer;

	UpdateRemovedTypeIndicator(UpdateChildListener outer) {
		this.outer = outer;
	}
}
