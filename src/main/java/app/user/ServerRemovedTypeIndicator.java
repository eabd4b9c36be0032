package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token for ServerChildListener.onChildRemoved; the subclass keeps HashMap<String, Object> so
 * a removed App child decodes as a map.
 */
class ServerRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ServerChildListener outer;

    ServerRemovedTypeIndicator(ServerChildListener outer) {
        this.outer = outer;
    }
}
