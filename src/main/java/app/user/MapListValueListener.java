/*
 * Rebuilds MainActivity.mapList from a database snapshot and looks for the entry whose "Key"
 * equals the key saved in the activity's Data preferences. Each data change replaces mapList with
 * one map per child, then walks it using the activity's shared Position index. On a match it
 * copies Timer, Usuario, Key, Distribuidor and Status into activity fields and schedules a
 * StatusTimerTask on the activity's _timer.
 */
package app.user;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class MapListValueListener implements ValueEventListener {
	final MainActivity mainActivity;
	
	MapListValueListener(MainActivity main) {
		mainActivity = main;
	}
	
	@Override
	public void onDataChange(DataSnapshot _param1) {
		mainActivity.mapList = new ArrayList<>();
		try {
			GenericTypeIndicator<HashMap<String, Object>> _ind = new MapListTypeIndicator(this);
			for (DataSnapshot _data : _param1.getChildren()) {
				// Children keep the snapshot's order, so list indexes follow it; if a child cannot
				// convert, the catch below stops the fill and keeps the maps already added.
				HashMap<String, Object> _map = _data.getValue(_ind);
				mainActivity.mapList.add(_map);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		// Position only advances while the saved key does not match the entry at Position
		for(int _repeat12 = 0; _repeat12 < (int)(mainActivity.mapList.size()); _repeat12++) {
			// Example: with saved key "b", entries a, b, c and Position 0, the first pass moves
			// Position to 1 and every later pass reads entry 1. Position is not reset here.
			if (mainActivity.Data.getString("Key", "").equals(mainActivity.mapList.get((int)mainActivity.Position).get("Key").toString())) {
				// A non-numeric Timer throws NumberFormatException here, outside the try block.
				mainActivity.validade = Double.parseDouble(mainActivity.mapList.get((int)mainActivity.Position).get("Timer").toString());
				mainActivity.UsuarioName = mainActivity.mapList.get((int)mainActivity.Position).get("Usuario").toString();
				mainActivity.Key = mainActivity.mapList.get((int)mainActivity.Position).get("Key").toString();
				mainActivity.Revendedor = mainActivity.mapList.get((int)mainActivity.Position).get("Distribuidor").toString();
				mainActivity.StatusDoUser = mainActivity.mapList.get((int)mainActivity.Position).get("Status").toString();
				mainActivity.tiempo = new StatusTimerTask(this);
				// Delay 0 runs the first check at once, then every 1000 ms.
				mainActivity._timer.scheduleAtFixedRate(mainActivity.tiempo, (int)(0), (int)(1000));
			}
			else {
				mainActivity.Position++;
			}
		}
	}
	
	@Override
	public void onCancelled(DatabaseError _param1) {
		
	}
}
