/*
 * Type token that lets Tela2Activity$6$1$1 read each Firebase child as a HashMap<String, Object>.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class Tela2Activity$6$1$1$1 extends GenericTypeIndicator<HashMap<String, Object>> {
    final Tela2Activity$6$1$1 outer;

    Tela2Activity$6$1$1$1(Tela2Activity$6$1$1 outer) {
        this.outer = outer;
    }
}
