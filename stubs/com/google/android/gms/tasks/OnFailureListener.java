/*
 * Stand-in for Google Play services' OnFailureListener, as the Firebase Storage stand-in calls it.
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception exception);
}
