/*
 * Type token for AccountChildListener.onChildRemoved; the subclass keeps HashMap<String, Object>
 * so the removed Login child decodes as a string-keyed map.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AccountRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final AccountChildListener outer;

    AccountRemovedTypeIndicator(AccountChildListener outer) {
        this.outer = outer;
    }
}
