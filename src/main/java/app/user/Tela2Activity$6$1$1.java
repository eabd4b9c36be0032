/*
 * Handles a one-time read of the Login node. It rebuilds the activity's mapList from the
 * snapshot's children, then looks for the entry whose Key equals the "Key" string saved in Data.
 * On a match it copies that entry's Timer, Usuario, Key, versao, Distribuidor and Status into the
 * activity, colours the status label and calls _Validate; on a mismatch it advances Position. Read
 * failures reaching onCancelled are ignored.
 */
package app.user;

import android.graphics.Color;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class Tela2Activity$6$1$1 implements ValueEventListener {
    final Tela2Activity$6$1 outer;

    Tela2Activity$6$1$1(Tela2Activity$6$1 outer) {
        this.outer = outer;
    }

    public void onCancelled(DatabaseError databaseError) {
    }

    public void onDataChange(DataSnapshot dataSnapshot) {
        // mapList is replaced rather than cleared, so each read starts from an empty list.
        this.outer.outer.activity.mapList = new ArrayList();
        // A child that fails to convert ends the loop early, and the entries added before it are
        // kept.
        try {
            GenericTypeIndicator<HashMap<String, Object>> anonymousClass1 = new Tela2Activity$6$1$1$1(this);
            for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
                HashMap hashMap = (HashMap) dataSnapshot2.getValue(anonymousClass1);
                this.outer.outer.activity.mapList.add(hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loop runs once per entry but always reads the entry at Position, not at i, and each
        // mismatch moves Position forward by one. For example, if Position is 0 and Data's Key
        // sits at index 2, two mismatching passes make the third pass match. Position is not reset
        // here, so it carries over to the next read.
        for (int i = 0; i < this.outer.outer.activity.mapList.size(); i++) {
            if (this.outer.outer.activity.Data.getString("Key", "").equals(((HashMap) this.outer.outer.activity.mapList.get((int) this.outer.outer.activity.Position)).get("Key").toString())) {
                // Timer is parsed as a double and becomes validade, the expiry value that the
                // countdown in Tela2Activity$5$1 reads.
                this.outer.outer.activity.validade = Double.parseDouble(((HashMap) this.outer.outer.activity.mapList.get((int) this.outer.outer.activity.Position)).get("Timer").toString());
                this.outer.outer.activity.usuario.setText(((HashMap) this.outer.outer.activity.mapList.get((int) this.outer.outer.activity.Position)).get("Usuario").toString());
                this.outer.outer.activity.UsuarioName = ((HashMap) this.outer.outer.activity.mapList.get((int) this.outer.outer.activity.Position)).get("Usuario").toString();
                this.outer.outer.activity.Key = ((HashMap) this.outer.outer.activity.mapList.get((int) this.outer.outer.activity.Position)).get("Key").toString();
                this.outer.outer.activity.versao = ((HashMap) this.outer.outer.activity.mapList.get((int) this.outer.outer.activity.Position)).get("versao").toString();
                this.outer.outer.activity.Revendedor = ((HashMap) this.outer.outer.activity.mapList.get((int) this.outer.outer.activity.Position)).get("Distribuidor").toString();
                this.outer.outer.activity.StatusDoUser = ((HashMap) this.outer.outer.activity.mapList.get((int) this.outer.outer.activity.Position)).get("Status").toString();
                // Only the exact string "Ativo" counts as active; any other Status is shown as
                // deactivated.
                if (((HashMap) this.outer.outer.activity.mapList.get((int) this.outer.outer.activity.Position)).get("Status").toString().equals("Ativo")) {
                    this.outer.outer.activity.status.setShadowLayer((float) 10, 1.0f, 1.0f, -16711936);
                    this.outer.outer.activity.status.setTextColor(Color.parseColor("#4CAF50"));
                    this.outer.outer.activity.status.setText("Activo");
                } else {
                    this.outer.outer.activity.status.setShadowLayer((float) 10, 1.0f, 1.0f, -65536);
                    this.outer.outer.activity.status.setTextColor(Color.parseColor("#F44336"));
                    this.outer.outer.activity.status.setText("Desactivado");
                }
                this.outer.outer.activity._Validate();
            } else {
                Tela2Activity tela2Activity = this.outer.outer.activity;
                tela2Activity.Position++;
            }
        }
    }
}
