package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class Tela2Activity$3$2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final Tela2Activity$3 outer;

    Tela2Activity$3$2(Tela2Activity$3 outer) {
        this.outer = outer;
    }
}
