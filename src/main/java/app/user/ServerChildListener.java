/*
 * Drives Tela2Activity's server indicator from the App node. When the "Ajustes" child is added or
 * changed, its "Manutenção" flag picks one of two states: "true" gives a green "Online" label and
 * Status "Ativo", and anything else gives a red "Offline" label and Status "Desativado". Because
 * onChildChanged repeats onChildAdded, the label follows later edits live. Other children and
 * removals are decoded without effect.
 */
package app.user;

import android.graphics.Color;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ServerChildListener implements ChildEventListener {
    final Tela2Activity activity;

    ServerChildListener(Tela2Activity activity) {
        this.activity = activity;
    }

    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new ServerAddedTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(indicator);
        // Only the Ajustes child sets the indicator; every other App child is decoded and left
        // alone.
        if (key.equals("Ajustes")) {
            // Manutenção must be present. Its string form is compared exactly, so Boolean true and
            // the string "true" both show Online, while "TRUE" or 1 show Offline.
            if (hashMap.get("Manutenção").toString().equals("true")) {
                // Glow with a 10 px radius and a 1 px offset, coloured to match the state.
                this.activity.servidor.setShadowLayer(10.0f, 1.0f, 1.0f, Color.GREEN);
                this.activity.servidor.setTextColor(Color.parseColor("#4CAF50"));
                this.activity.servidor.setText("Online");
                this.activity.Status = "Ativo";
                // Returning here skips the offline styling below.
                return;
            }
            this.activity.Status = "Desativado";
            this.activity.servidor.setShadowLayer(10.0f, 1.0f, 1.0f, Color.RED);
            this.activity.servidor.setTextColor(Color.parseColor("#F44336"));
            this.activity.servidor.setText("Offline");
        }
    }

    /**
     * Repeats the add logic so that editing Manutenção on the server flips the label without a
     * restart.
     */
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new ServerChangedTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(indicator);
        if (key.equals("Ajustes")) {
            if (hashMap.get("Manutenção").toString().equals("true")) {
                this.activity.servidor.setShadowLayer(10.0f, 1.0f, 1.0f, Color.GREEN);
                this.activity.servidor.setTextColor(Color.parseColor("#4CAF50"));
                this.activity.servidor.setText("Online");
                this.activity.Status = "Ativo";
                return;
            }
            this.activity.Status = "Desativado";
            this.activity.servidor.setShadowLayer(10.0f, 1.0f, 1.0f, Color.RED);
            this.activity.servidor.setTextColor(Color.parseColor("#F44336"));
            this.activity.servidor.setText("Offline");
        }
    }

    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    /**
     * Removal only decodes the child; the label keeps its last state.
     */
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new ServerRemovedTypeIndicator(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(indicator);
    }
}
