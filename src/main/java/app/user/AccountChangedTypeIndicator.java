/*
 * Type token for AccountChildListener.onChildChanged; the subclass carries HashMap<String, Object>
 * so a changed Login child decodes as a string-keyed map.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AccountChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final AccountChildListener outer;

    AccountChangedTypeIndicator(AccountChildListener outer) {
        this.outer = outer;
    }
}
