/*
 * Login screen that starts the device check. onCreate sets the layout, then initialize binds the
 * password field and button, opens the "Data" and "salvar" preferences, reads this device's
 * ANDROID_ID and builds the update-download listeners. initializeLogic then restores the saved
 * password and attaches Firebase listeners to the App and Login nodes. The package-visible fields
 * are shared with the listener classes: RegisterStep fills mapList and advances Position,
 * UpdateChildListener sets Caminho and the version numbers, and UpdateClickListener attaches the
 * three download listeners.
 */
package app.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {

	/**
	 * One Timer thread runs every delayed task that DeviceRegisterListener and RegisterStep
	 * schedule during login.
	 */
	Timer _timer = new Timer();
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	FirebaseStorage _firebase_storage = FirebaseStorage.getInstance();

	/**
	 * Index that RegisterStep advances through mapList while matching the password; it is stored
	 * as a double and cast to int for each get.
	 */
	double Position = 0;
	double VersionApp = 0;
	double VersionUpdate = 0;
	double validade = 0;
	/**
	 * This device's ANDROID_ID; it is compared with an account's UID or UID2 on login and written
	 * into a free slot on registration.
	 */
	String ID = "";
	String Key = "";
	String versao = "";
	String Status = "";
	/**
	 * Download directory ending in a slash; "update.apk" is appended to it both for the download
	 * target and for the install intent.
	 */
	String Caminho = "";
	String Version_name = "";
	String UsuarioName = "";
	String Revendedor = "";
	String StatusDoUser = "";
	HashMap<String, Object> Map = new HashMap<>();

	ArrayList<HashMap<String, Object>> mapList = new ArrayList<>();

	private EditText senha;
	private Button login;

	/**
	 * "Data" holds the logged-in account's Key for Tela2Activity; "salvar" holds "pass", the last
	 * accepted password.
	 */
	SharedPreferences Data;
	SharedPreferences salvar;
	DatabaseReference Login = _firebase.getReference("Login");
	private DatabaseReference App = _firebase.getReference("App");
	TimerTask timer;
	TimerTask tiempo;
	AlertDialog.Builder dialog;
	private ProgressDialog prog;

	OnProgressListener<FileDownloadTask.TaskSnapshot> _updata__download_progress_listener;
	OnSuccessListener<FileDownloadTask.TaskSnapshot> _updata__download_success_listener;
	OnFailureListener _updata__failure_listener;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		senha = findViewById(R.id.senha);
		login = findViewById(R.id.login);
		Data = getSharedPreferences("Data", Activity.MODE_PRIVATE);
		salvar = getSharedPreferences("salvar", Activity.MODE_PRIVATE);
		dialog = new AlertDialog.Builder(this);
		ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		login.setOnClickListener(new DeviceRegisterListener(this, senha));

		_updata__download_progress_listener = new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onProgress(FileDownloadTask.TaskSnapshot _param1) {
				// Percent as a double. For example, 512 of 2048 bytes gives 25.0, shown as "25%".
				// A zero total with nothing transferred gives NaN, which the long cast turns into
				// 0.
				double _progressValue = (100.0 * _param1.getBytesTransferred()) / _param1.getTotalByteCount();
				_ProgresbarShow(String.valueOf((long) _progressValue).concat("%"));
			}
		};

		_updata__download_success_listener = new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot _param1) {
				_ProgresbarDimiss();
				Intent install = new Intent(Intent.ACTION_VIEW);
				// Points at the file UpdateClickListener downloaded; the package-archive MIME type
				// hands it to the system installer.
				install.setDataAndType(Uri.fromFile(new File(Caminho.concat("update.apk"))), "application/vnd.android.package-archive");
				startActivity(install);
			}
		};

		_updata__failure_listener = new OnFailureListener() {
			@Override
			public void onFailure(Exception _param1) {
				_ProgresbarDimiss();
				SketchwareUtil.showMessage(getApplicationContext(), _param1.getMessage());
			}
		};
	}

	private void initializeLogic() {
		try {
			// Stays "" if the package lookup fails; UpdateChildListener later strips the dots and
			// parses it as a number.
			Version_name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		senha.setText(salvar.getString("pass", ""));
		App.addChildEventListener(new StatusChildListener(this));
		App.addChildEventListener(new UpdateChildListener(this));
		Login.addChildEventListener(new UserChildListener(this));
		Login.addListenerForSingleValueEvent(new MapListValueListener(this));
	}

	public void _ProgresbarShow(final String _title) {
		// Created on first use and reused; because it is not cancelable, only _ProgresbarDimiss
		// closes it. Each call replaces the message.
		if (prog == null) {
			prog = new ProgressDialog(this);
			prog.setCancelable(false);
		}
		prog.setMessage(_title);
		prog.show();
	}

	public void _ProgresbarDimiss() {
		// Does nothing when no dialog was ever created.
		if (prog != null) {
			prog.dismiss();
		}
	}
}
