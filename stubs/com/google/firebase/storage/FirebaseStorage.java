/*
 * Stand-in for Firebase Storage, which the reachable registries do not serve: gs://bucket/path is
 * the file bucket/path under the local folder that the system property firebase.storage.dir names.
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReferenceFromUrl(String url) {
        return new StorageReference(new File(System.getProperty("firebase.storage.dir"), url.replaceFirst("^gs://", "")));
    }
}
