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
        AccountAddedTypeIndicator anonymousClass1 = new AccountAddedTypeIndicator(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(anonymousClass1);
    }

    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        AccountChangedTypeIndicator anonymousClass2 = new AccountChangedTypeIndicator(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(anonymousClass2);
    }

    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    public void onChildRemoved(DataSnapshot dataSnapshot) {
        AccountRemovedTypeIndicator anonymousClass3 = new AccountRemovedTypeIndicator(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(anonymousClass3);
    }
}
