package app.user;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

class Tela2Activity$3 implements ChildEventListener {
    final Tela2Activity activity;

    Tela2Activity$3(Tela2Activity activity) {
        this.activity = activity;
    }

    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        Tela2Activity$3$1 anonymousClass1 = new Tela2Activity$3$1(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(anonymousClass1);
    }

    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        Tela2Activity$3$2 anonymousClass2 = new Tela2Activity$3$2(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(anonymousClass2);
    }

    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    public void onChildRemoved(DataSnapshot dataSnapshot) {
        Tela2Activity$3$3 anonymousClass3 = new Tela2Activity$3$3(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(anonymousClass3);
    }
}
