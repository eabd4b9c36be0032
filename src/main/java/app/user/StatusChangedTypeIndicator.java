/*
 * GenericTypeIndicator subclass that lets StatusChildListener read a changed child as a
 * HashMap<String, Object>.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class StatusChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final StatusChildListener listener;
	
	StatusChangedTypeIndicator(StatusChildListener l) {
		super();
		listener = l;
	}
	
}
