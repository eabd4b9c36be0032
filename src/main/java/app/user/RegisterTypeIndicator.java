/*
 * GenericTypeIndicator subclass that keeps the HashMap<String, Object> type for Firebase reads and
 * holds its RegisterStep.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RegisterTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final RegisterStep step;

    RegisterTypeIndicator(RegisterStep l) {
        super();
        step = l;
    }

}
