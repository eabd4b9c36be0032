/*
 * Stand-in for Firebase's DatabaseReference: a path in FirebaseDatabase's in-memory tree. Listeners
 * are called on the thread that attaches them or writes, with children in key order.
 */
package com.google.firebase.database;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {

    private final FirebaseDatabase database;

    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    /**
     * Keys are stored whole, even ones with a slash, and a null value is stored instead of
     * deleting the child. Firebase treats slashed keys as paths and removes children set to null.
     */
    @SuppressWarnings("unchecked")
    public void updateChildren(Map<String, Object> update) {
        Map<String, Object> before = (Map<String, Object>) copy(database.root);
        Map<String, Object> node = database.root;
        for (String name : path.split("/")) {
            Object next = node.get(name);
            if (!(next instanceof Map)) {
                node.put(name, next = new TreeMap<String, Object>());
            }
            node = (Map<String, Object>) next;
        }
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            node.put(entry.getKey(), copy(entry.getValue()));
        }
        for (Map.Entry<DatabaseReference, ChildEventListener> watcher : new ArrayList<>(database.childListeners)) {
            watcher.getKey().tell(watcher.getValue(), watcher.getKey().valueIn(before));
        }
    }

    /**
     * onDataChange runs at once on the calling thread, unlike Firebase, which calls back later on
     * the main thread.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), valueIn(database.root)));
    }

    public void addChildEventListener(ChildEventListener listener) {
        database.childListeners.add(new AbstractMap.SimpleEntry<>(this, listener));
        tell(listener, null);
    }

    /** Calls onChildAdded or onChildChanged for each child that differs from what it was. */
    private void tell(ChildEventListener listener, Object was) {
        String previous = null;
        for (Map.Entry<?, ?> child : children(valueIn(database.root)).entrySet()) {
            Object oldValue = children(was).get(child.getKey());
            DataSnapshot snapshot = new DataSnapshot((String) child.getKey(), child.getValue());
            if (oldValue == null) {
                listener.onChildAdded(snapshot, previous);
            } else if (!oldValue.equals(child.getValue())) {
                listener.onChildChanged(snapshot, previous);
            }
            previous = (String) child.getKey();
        }
    }

    private static Map<?, ?> children(Object value) {
        return value instanceof Map ? (Map<?, ?>) value : Collections.emptyMap();
    }

    private Object valueIn(Map<String, Object> tree) {
        Object value = tree;
        for (String name : path.split("/")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(name) : null;
        }
        return value;
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put(entry.getKey().toString(), copy(entry.getValue()));
        }
        return copy;
    }
}
