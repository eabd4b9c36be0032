/*
 * Stand-in for Google Play services' OnSuccessListener, as the Firebase Storage stand-in calls it.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
