/*
 * Subclass of GenericTypeIndicator, so Firebase keeps the HashMap<String, Object> type and can
 * read each child of MapListValueListener's snapshot as that map.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapListTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final MapListValueListener listener;
    MapListTypeIndicator(MapListValueListener l) {
        super();
        listener = l;
    }

}
