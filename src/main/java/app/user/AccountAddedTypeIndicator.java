/*
 * Type token for AccountChildListener.onChildAdded; subclassing GenericTypeIndicator keeps
 * HashMap<String, Object> at runtime so Firebase can decode the child.
 */
package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AccountAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final AccountChildListener outer;

    AccountAddedTypeIndicator(AccountChildListener outer) {
        this.outer = outer;
    }
}
