/*
 * GenericTypeIndicator subclass that lets UserChildListener read a removed child as a
 * HashMap<String, Object>.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final UserChildListener listener;
	
	UserRemovedTypeIndicator(UserChildListener l) {
		super();
		listener = l;
	}
	
}
