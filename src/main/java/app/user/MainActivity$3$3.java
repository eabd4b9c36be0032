package app.user;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainActivity$3$3 extends GenericTypeIndicator<HashMap<String, Object>> {
	final MainActivity$3 outer;

	MainActivity$3$3(MainActivity$3 outer) {
		this.outer = outer;
	}
}
