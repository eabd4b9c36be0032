/*
 * Stand-in for Firebase Realtime Database, which the reachable registries do not serve: one
 * in-memory tree for the process, empty at start, with the members that the app calls.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    final TreeMap<String, Object> root = new TreeMap<>();

    final List<Map.Entry<DatabaseReference, ChildEventListener>> childListeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
