/*
 * Type token for ServerChildListener.onChildChanged; the subclass keeps HashMap<String, Object> so
 * a changed App child decodes as a map.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ServerChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ServerChildListener outer;

    ServerChangedTypeIndicator(ServerChildListener outer) {
        this.outer = outer;
    }
}
