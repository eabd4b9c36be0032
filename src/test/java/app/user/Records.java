/*
 * Helpers that set up and inspect test data through the same FirebaseDatabase calls the app makes,
 * plus a wait that lets the app's timers run. account and app merge key/value pairs into a record
 * with updateChildren. read gets a record back as a HashMap. read only works because the listener
 * in stubs is called before addListenerForSingleValueEvent returns. A callback delivered later
 * would leave the result null.
 */
package app.user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

/** The tests' own records, written and read through the database stand-in as the app does. */
final class Records {

	/**
	 * Both references point into the single process-wide tree, so the app reading "Login" or "App"
	 * sees what the tests wrote here.
	 */
	static final DatabaseReference LOGIN = FirebaseDatabase.getInstance().getReference("Login");

	static final DatabaseReference APP = FirebaseDatabase.getInstance().getReference("App");

	/** Writes a whole account under Login/key, its password the key itself; pairs after the key replace fields. */
	static void account(String key, String... fields) {
		HashMap<String, Object> record = new HashMap<>();
		record.put("Key", key);
		record.put("Senha", key);
		record.put("Acessos", "1");
		record.put("versao", "1");
		// This is the Timer value that Tela2ActivityTest expects to be shown as "Ilimitado".
		record.put("Timer", "1023578551");
		record.put("Usuario", "Ana");
		record.put("Distribuidor", "Loja");
		record.put("Status", "Ativo");
		for (int i = 0; i < fields.length; i += 2) {
			record.put(fields[i], fields[i + 1]);
		}
		LOGIN.child(key).updateChildren(record);
	}

	/** Writes one child of App, such as Ajustes or update, from key and value pairs. */
	static void app(String child, String... fields) {
		HashMap<String, Object> record = new HashMap<>();
		for (int i = 0; i < fields.length; i += 2) {
			record.put(fields[i], fields[i + 1]);
		}
		APP.child(child).updateChildren(record);
	}

	/**
	 * Returns the node under reference as a HashMap of plain values, or null when nothing is
	 * stored there. The one-element array lets the anonymous listener hand its result back, since
	 * a local variable it captures cannot be reassigned.
	 */
	static HashMap<String, Object> read(DatabaseReference reference) {
		final HashMap<String, Object>[] value = new HashMap[1];
		reference.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				value[0] = snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {});
			}

			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		return value[0];
	}

	/** Lets the app's timers fire, then runs what they posted to the main thread. */
	static void waitFor(long millis) throws InterruptedException {
		// The sleep moves only real time, so background timer threads fire. idle then runs work
		// already due on the main looper, which includes what those threads posted.
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
