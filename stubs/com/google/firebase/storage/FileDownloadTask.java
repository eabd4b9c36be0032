/*
 * Stand-in for Firebase Storage's FileDownloadTask: once the caller has added its listeners, it
 * copies the file on the main thread, then calls the progress and success listeners, or the
 * failure listeners with the error.
 */
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class FileDownloadTask {

    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();

    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();

    FileDownloadTask(File source, File destination) {
        // Only listeners added before the looper runs this are called. Unlike a Firebase task,
        // which still calls a listener added after it has finished, one added later here is never
        // called.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                for (OnFailureListener listener : failureListeners) {
                    listener.onFailure(e);
                }
                return;
            }
            TaskSnapshot snapshot = new TaskSnapshot(destination.length());
            for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                listener.onProgress(snapshot);
            }
            for (OnSuccessListener<? super TaskSnapshot> listener : successListeners) {
                listener.onSuccess(snapshot);
            }
        });
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        successListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    public static class TaskSnapshot {

        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }
}
