/*
 * Screen opened after a successful login. initialize binds the user, status, server and validity
 * labels and opens the "Data" preferences. initializeLogic attaches ServerChildListener to App and
 * AccountChildListener to Login, then schedules Tela2Activity$6 on the screen's own Timer with no
 * delay. _Validate adds Tela2Activity$5 as a repeating task on that same Timer.
 */
package app.user;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class Tela2Activity extends Activity {

	/**
	 * Separate from MainActivity's Timer; tasks here run on this screen's own background thread.
	 */
	Timer _timer = new Timer();
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();

	double Position = 0;
	double validade = 0;
	double now = 0;
	double diferenca = 0;
	String Key = "";
	String versao = "";
	String Status = "";
	String UsuarioName = "";
	String Revendedor = "";
	String StatusDoUser = "";
	String ValidadeString = "";
	HashMap<String, Object> Map = new HashMap<>();

	ArrayList<HashMap<String, Object>> mapList = new ArrayList<>();

	TextView usuario;
	TextView status;
	/**
	 * Server status label, set to Online or Offline by ServerChildListener.
	 */
	TextView servidor;
	TextView valid;

	/**
	 * Same preferences name as in MainActivity, so this sees the Key the login flow committed.
	 */
	SharedPreferences Data;
	DatabaseReference Login = _firebase.getReference("Login");
	private DatabaseReference App = _firebase.getReference("App");
	TimerTask timer;
	Calendar calendar = Calendar.getInstance();

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.tela2);
		initialize(_savedInstanceState);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		usuario = findViewById(R.id.usuario);
		status = findViewById(R.id.status);
		servidor = findViewById(R.id.servidor);
		valid = findViewById(R.id.valid);
		Data = getSharedPreferences("Data", Activity.MODE_PRIVATE);
	}

	private void initializeLogic() {
		App.addChildEventListener(new ServerChildListener(this));
		Login.addChildEventListener(new AccountChildListener(this));
		// A delay of 0 runs the task as soon as the timer thread picks it up.
		_timer.schedule(new Tela2Activity$6(this), (int)(0));
	}

	public void _Validate() {
		// Each call creates a new task and overwrites timer; the task runs at once, then every
		// 1000 ms at a fixed rate, and missed runs are caught up.
		timer = new Tela2Activity$5(this);
		_timer.scheduleAtFixedRate(timer, (int)(0), (int)(1000));
	}
}
