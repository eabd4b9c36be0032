/*
 * Receives child events from the Login node for Tela2Activity, which registers it in
 * initializeLogic. The add, change and remove callbacks each take the child's key and decode its
 * value as a HashMap<String, Object> through their own type token, and none of them touches the
 * activity's fields or views. Moves are ignored, and a cancellation only reads the error's code
 * and message.
 */
package app.user;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

class AccountChildListener implements ChildEventListener {
    final Tela2Activity activity;

    AccountChildListener(Tela2Activity activity) {
        this.activity = activity;
    }

    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        AccountAddedTypeIndicator indicator = new AccountAddedTypeIndicator(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(indicator);
    }

    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        AccountChangedTypeIndicator indicator = new AccountChangedTypeIndicator(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(indicator);
    }

    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    public void onChildRemoved(DataSnapshot dataSnapshot) {
        AccountRemovedTypeIndicator indicator = new AccountRemovedTypeIndicator(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(indicator);
    }
}
