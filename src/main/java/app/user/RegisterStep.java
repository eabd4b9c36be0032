/*
 * Checks the typed password against every account under Login and decides whether this device may
 * enter. onDataChange rebuilds mapList from the snapshot, walks the shared Position index until an
 * entry's Senha matches, then branches on its Acessos: "open" admits any device, "1" allows one ID
 * in UID, "2" allows a second in UID2. A known device stores Key and password and opens
 * Tela2Activity. For a free slot, this device's ID is written to Login/<Key> and a RegisterTask is
 * scheduled 2000 ms later. A slot held elsewhere gets an error toast.
 */
package app.user;

import android.content.Intent;
import android.widget.EditText;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class RegisterStep implements ValueEventListener {

	/**
	 * Chain whose outer.outer.activity end is the activity holding mapList, Position and every
	 * other field read or written below.
	 */
	final MainActivity$20$2$1 outer;

	/**
	 * Password field; its text is read again at each comparison and saved as "pass" on every
	 * accepted or registered login.
	 */
	private final EditText senha;

	RegisterStep(MainActivity$20$2$1 outer, EditText senha) {
		this.outer = outer;
		this.senha = senha;
	}

	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}

	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// mapList is replaced rather than appended to, so each snapshot yields one map per Login
		// child, in snapshot order.
		outer.outer.outer.activity.mapList = new ArrayList<>();
		try {
			// Built once and reused for every child; getValue needs this GenericTypeIndicator to
			// return a HashMap<String, Object>.
			GenericTypeIndicator<HashMap<String, Object>> _ind = new RegisterTypeIndicator(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				outer.outer.outer.activity.mapList.add(_map);
			}
		} catch (Exception _e) {
			// A child that fails to decode ends the collecting loop here; mapList keeps the maps
			// added before it, and the search runs on that shorter list.
			_e.printStackTrace();
		}
		// Procura a conta cuja senha confere; "Acessos" define quantos dispositivos (UID, UID2) podem usá-la
		for(int _repeat9 = 0; _repeat9 < (int)(outer.outer.outer.activity.mapList.size()); _repeat9++) {
			// Compares with the entry at Position, while the loop counter only caps the search at
			// mapList.size() steps; each entry needs a Senha, since a missing one makes toString()
			// throw a NullPointerException. Example: with the match at index 1, Position moves 0
			// to 1, then the match hits.
			if (senha.getText().toString().equals(outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Senha").toString())) {
				// "open" admits any device without looking at UID or UID2.
				if (outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Acessos").toString().equals("open")) {
					// commit() writes synchronously, so Key is on disk before Tela2Activity opens
					// and reads the same "Data" preferences.
					outer.outer.outer.activity.Data.edit().putString("Key", outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Key").toString()).commit();
					outer.outer.outer.activity.salvar.edit().putString("pass", senha.getText().toString()).commit();
					
					outer.outer.outer.activity.versao = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("versao").toString();
					outer.outer.outer.activity.startActivity(new Intent(outer.outer.outer.activity, Tela2Activity.class));
					Animatoo.animateFade(outer.outer.outer.activity);
				}
				else {
					// "1" means a single device slot, UID.
					if (outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Acessos").toString().equals("1")) {
						// With no UID field, the slot counts as free and this device is registered
						// into it (the outer else branch).
						if (outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).containsKey("UID")) {
							// The stored UID is this device's ANDROID_ID, so log in exactly as for
							// "open".
							if (outer.outer.outer.activity.ID.equals(outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("UID").toString())) {
								outer.outer.outer.activity.Data.edit().putString("Key", outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Key").toString()).commit();
								outer.outer.outer.activity.salvar.edit().putString("pass", senha.getText().toString()).commit();
								
								outer.outer.outer.activity.versao = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("versao").toString();
								outer.outer.outer.activity.startActivity(new Intent(outer.outer.outer.activity, Tela2Activity.class));
								Animatoo.animateFade(outer.outer.outer.activity);
							}
							else {
								// A UID whose string form is "[]" also counts as free; any other
								// value means another device holds the slot.
								if (outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("UID").toString().equals("[]")) {
									// The registration path keeps the progress dialog up; it sets
									// the activity's Key and versao but writes no Key into "Data".
									outer.outer.outer.activity._ProgresbarShow("Registrando Dispositivo...");
									outer.outer.outer.activity.Key = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Key").toString();
									
									outer.outer.outer.activity.versao = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("versao").toString();
									outer.outer.outer.activity.Map = new HashMap<>();
									outer.outer.outer.activity.Map.put("UID", outer.outer.outer.activity.ID);
									// updateChildren changes only UID under Login/<Key>, leaving
									// Senha, Acessos and the account's other fields as they are.
									outer.outer.outer.activity.Login.child(outer.outer.outer.activity.Key).updateChildren(outer.outer.outer.activity.Map);
									outer.outer.outer.activity.Map.clear();
									// RegisterTask2 runs on the shared Timer 2000 ms later, and
									// activity.timer now refers to it.
									outer.outer.outer.activity.timer = new RegisterTask2(this);
									outer.outer.outer.activity._timer.schedule(outer.outer.outer.activity.timer, (int)(2000));
									// The password is saved right after scheduling, before the
									// database write reports back.
									outer.outer.outer.activity.salvar.edit().putString("pass", senha.getText().toString()).commit();
								}
								else {
									// UID is held by another device, so refuse and close any
									// progress dialog still showing.
									SketchwareUtil.showMessage(outer.outer.outer.activity.getApplicationContext(), "Dispositivo Não Autorizado.");
									outer.outer.outer.activity._ProgresbarDimiss();
								}
							}
						}
						else {
							// Same registration as the "[]" case, followed by RegisterTask3.
							outer.outer.outer.activity._ProgresbarShow("Registrando Dispositivo...");
							outer.outer.outer.activity.Key = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Key").toString();
							
							outer.outer.outer.activity.versao = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("versao").toString();
							outer.outer.outer.activity.Map = new HashMap<>();
							outer.outer.outer.activity.Map.put("UID", outer.outer.outer.activity.ID);
							outer.outer.outer.activity.Login.child(outer.outer.outer.activity.Key).updateChildren(outer.outer.outer.activity.Map);
							outer.outer.outer.activity.Map.clear();
							outer.outer.outer.activity.timer = new RegisterTask3(this);
							outer.outer.outer.activity._timer.schedule(outer.outer.outer.activity.timer, (int)(2000));
							outer.outer.outer.activity.salvar.edit().putString("pass", senha.getText().toString()).commit();
						}
					}
					else {
						// "2" means two slots, with UID checked before UID2. An Acessos value
						// other than "open", "1" or "2" matches no branch, so the loop still
						// breaks and neither a login nor a message follows.
						if (outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Acessos").toString().equals("2")) {
							if (outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).containsKey("UID")) {
								// This device already owns UID.
								if (outer.outer.outer.activity.ID.equals(outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("UID").toString())) {
									outer.outer.outer.activity.Data.edit().putString("Key", outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Key").toString()).commit();
									outer.outer.outer.activity.salvar.edit().putString("pass", senha.getText().toString()).commit();
									
									outer.outer.outer.activity.versao = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("versao").toString();
									outer.outer.outer.activity.startActivity(new Intent(outer.outer.outer.activity, Tela2Activity.class));
									Animatoo.animateFade(outer.outer.outer.activity);
								}
								else {
									// UID is free, so register into UID first, followed by
									// RegisterTask4.
									if (outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("UID").toString().equals("[]")) {
										outer.outer.outer.activity._ProgresbarShow("Registrando Dispositivo...");
										outer.outer.outer.activity.Key = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Key").toString();
										
										outer.outer.outer.activity.versao = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("versao").toString();
										outer.outer.outer.activity.Map = new HashMap<>();
										outer.outer.outer.activity.Map.put("UID", outer.outer.outer.activity.ID);
										outer.outer.outer.activity.Login.child(outer.outer.outer.activity.Key).updateChildren(outer.outer.outer.activity.Map);
										outer.outer.outer.activity.Map.clear();
										outer.outer.outer.activity.timer = new RegisterTask4(this);
										outer.outer.outer.activity._timer.schedule(outer.outer.outer.activity.timer, (int)(2000));
										outer.outer.outer.activity.salvar.edit().putString("pass", senha.getText().toString()).commit();
									}
									else {
										// UID belongs to another device, so UID2 decides; an
										// absent UID2 is free (else branch), and so is one reading
										// "[]".
										if (outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).containsKey("UID2")) {
											// This device already owns UID2.
											if (outer.outer.outer.activity.ID.equals(outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("UID2").toString())) {
												outer.outer.outer.activity.Data.edit().putString("Key", outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Key").toString()).commit();
												outer.outer.outer.activity.salvar.edit().putString("pass", senha.getText().toString()).commit();
												
												outer.outer.outer.activity.versao = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("versao").toString();
												outer.outer.outer.activity.startActivity(new Intent(outer.outer.outer.activity, Tela2Activity.class));
												Animatoo.animateFade(outer.outer.outer.activity);
											}
											else {
												if (outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("UID2").toString().equals("[]")) {
													outer.outer.outer.activity._ProgresbarShow("Registrando Novo Dispositivo...");
													outer.outer.outer.activity.Key = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Key").toString();
													
													outer.outer.outer.activity.versao = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("versao").toString();
													outer.outer.outer.activity.Map = new HashMap<>();
													// Second-device registration writes UID2 and leaves
													// the first device's ID in UID untouched;
													// RegisterTask5 follows.
													outer.outer.outer.activity.Map.put("UID2", outer.outer.outer.activity.ID);
													outer.outer.outer.activity.Login.child(outer.outer.outer.activity.Key).updateChildren(outer.outer.outer.activity.Map);
													outer.outer.outer.activity.Map.clear();
													outer.outer.outer.activity.timer = new RegisterTask5(this);
													outer.outer.outer.activity._timer.schedule(outer.outer.outer.activity.timer, (int)(2000));
													outer.outer.outer.activity.salvar.edit().putString("pass", senha.getText().toString()).commit();
												}
												else {
													// Both slots are held by other devices, so refuse.
													SketchwareUtil.showMessage(outer.outer.outer.activity.getApplicationContext(), "Dispositivo Não Autorizado.");
													outer.outer.outer.activity._ProgresbarDimiss();
												}
											}
										}
										else {
											// No UID2 field yet, so this device becomes the second
											// one, followed by RegisterTask6.
											outer.outer.outer.activity._ProgresbarShow("Registrando Novo Dispositivo...");
											outer.outer.outer.activity.Key = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Key").toString();
											
											outer.outer.outer.activity.versao = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("versao").toString();
											outer.outer.outer.activity.Map = new HashMap<>();
											outer.outer.outer.activity.Map.put("UID2", outer.outer.outer.activity.ID);
											outer.outer.outer.activity.Login.child(outer.outer.outer.activity.Key).updateChildren(outer.outer.outer.activity.Map);
											outer.outer.outer.activity.Map.clear();
											outer.outer.outer.activity.timer = new RegisterTask6(this);
											outer.outer.outer.activity._timer.schedule(outer.outer.outer.activity.timer, (int)(2000));
											outer.outer.outer.activity.salvar.edit().putString("pass", senha.getText().toString()).commit();
										}
									}
								}
							}
							else {
								// A two-slot account with no UID field at all registers into UID,
								// followed by RegisterTask7.
								outer.outer.outer.activity._ProgresbarShow("Registrando Dispositivo...");
								outer.outer.outer.activity.Key = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("Key").toString();
								
								outer.outer.outer.activity.versao = outer.outer.outer.activity.mapList.get((int)outer.outer.outer.activity.Position).get("versao").toString();
								outer.outer.outer.activity.Map = new HashMap<>();
								outer.outer.outer.activity.Map.put("UID", outer.outer.outer.activity.ID);
								outer.outer.outer.activity.Login.child(outer.outer.outer.activity.Key).updateChildren(outer.outer.outer.activity.Map);
								outer.outer.outer.activity.Map.clear();
								outer.outer.outer.activity.timer = new RegisterTask7(this);
								outer.outer.outer.activity._timer.schedule(outer.outer.outer.activity.timer, (int)(2000));
								outer.outer.outer.activity.salvar.edit().putString("pass", senha.getText().toString()).commit();
							}
						}
					}
				}
				// Stop at the first matching password whichever branch ran, so Position keeps that
				// entry's index and the message below stays off.
				break;
			}
			else {
				// Advance to the next account only on a mismatch.
				outer.outer.outer.activity.Position++;
			}
		}
		// Position reaches mapList.size() only when no Senha matched. For example, starting from 0
		// with 3 accounts and no match, Position goes 0, 1, 2, 3 and the toast shows; an empty
		// list gives 0 == 0 and shows it too.
		if (outer.outer.outer.activity.Position == outer.outer.outer.activity.mapList.size()) {
			SketchwareUtil.showMessage(outer.outer.outer.activity.getApplicationContext(), "Senha incorreta.");
		}
	}
}
