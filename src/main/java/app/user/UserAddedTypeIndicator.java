/*
 * GenericTypeIndicator subclass that lets UserChildListener read an added child as a
 * HashMap<String, Object> for Firebase.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final UserChildListener listener;
    UserAddedTypeIndicator(UserChildListener l) {
        super();
        listener = l;
    }
}
