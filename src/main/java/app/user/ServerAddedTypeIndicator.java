/*
 * Type token for ServerChildListener.onChildAdded; the subclass keeps HashMap<String, Object> so
 * an App child decodes as a string-keyed map.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ServerAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ServerChildListener outer;

    ServerAddedTypeIndicator(ServerChildListener outer) {
        this.outer = outer;
    }
}
