/*
 * Refreshes the remaining-validity label on the UI thread each time its timer task fires, by
 * comparing the activity's validade against the current clock in milliseconds. On expiry it stops
 * the timer, shows "expirado" in red and writes Status "Desativado" to the user's record under
 * Login/Key. Otherwise it shows the time left in days, hours or minutes and copies the same text
 * into ValidadeString.
 */
package app.user;

import android.graphics.Color;

import java.util.Calendar;
import java.util.HashMap;

class Tela2Activity$5$1 implements Runnable {
    final Tela2Activity$5 outer;

    Tela2Activity$5$1(Tela2Activity$5 outer) {
        this.outer = outer;
    }

    public void run() {
        // This exact value marks an unlimited validity
        if (this.outer.activity.validade == 1.023578551E9d) {
            this.outer.activity.ValidadeString = "Ilimitado";
            this.outer.activity.valid.setText("Ilimitado");
            return;
        }
        this.outer.activity.calendar = Calendar.getInstance();
        this.outer.activity.now = this.outer.activity.calendar.getTimeInMillis();
        StringBuilder stringBuilder;
        // A validade of zero leaves both the label and ValidadeString unchanged.
        if (this.outer.activity.validade != 0.0d) {
            if (this.outer.activity.now == this.outer.activity.validade || this.outer.activity.now > this.outer.activity.validade) {
                this.outer.activity.timer.cancel();
                this.outer.activity.valid.setText("expirado");
                this.outer.activity.valid.setTextColor(Color.parseColor("#F44336"));
                this.outer.activity.ValidadeString = "expirado";
                // Map gets a fresh HashMap and is sent as a partial update, so only the Status
                // child changes; it is cleared after the call.
                this.outer.activity.Map = new HashMap();
                this.outer.activity.Map.put("Status", "Desativado");
                this.outer.activity.Login.child(this.outer.activity.Key).updateChildren(this.outer.activity.Map);
                this.outer.activity.Map.clear();
                return;
            } else {
                this.outer.activity.diferenca = this.outer.activity.validade - this.outer.activity.now;
                // 8.64E7 ms is one day, and the long cast truncates, so 90,000,000 ms left shows
                // "1 Dia(s)".
                if (this.outer.activity.diferenca > 8.64E7d) {
                    this.outer.activity.diferenca /= 8.64E7d;
                    this.outer.activity.valid.setText(String.valueOf((long) this.outer.activity.diferenca).concat(" Dia(s)"));
                    this.outer.activity.ValidadeString = String.valueOf((long) this.outer.activity.diferenca).concat(" Dia(s)");
                    return;
                } else if (!(this.outer.activity.diferenca < 3600000.0d && this.outer.activity.diferenca > 60000.0d)) {
                    this.outer.activity.diferenca /= 3600000.0d;
                    this.outer.activity.valid.setText(String.valueOf((long) this.outer.activity.diferenca).concat(" hora(s)"));
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(String.valueOf((long) this.outer.activity.diferenca));
                    stringBuilder.append(" hora(s)");
                    this.outer.activity.ValidadeString = stringBuilder.toString();
                    return;
                } else {
                    // 1,800,000 ms left divides to 30 and shows "30 Minuto(s)".
                    this.outer.activity.diferenca /= 60000.0d;
                    this.outer.activity.valid.setText(String.valueOf((long) this.outer.activity.diferenca).concat(" Minuto(s)"));
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(String.valueOf((long) this.outer.activity.diferenca));
                    stringBuilder.append(" Minuto(s)");
                    this.outer.activity.ValidadeString = stringBuilder.toString();
                    return;
                }
            }
        }
    }
}
