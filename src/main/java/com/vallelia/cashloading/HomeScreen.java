/*
 * Main menu screen whose four tiles open the cash loading, cheque loading, pay-in form and loading
 * records screens, and whose satellite menu opens feedback, app info and logout. onCreate looks up
 * the views, sizes the tiles from the display height and wires the listeners. onResume reloads the
 * session fields from a SessionStore vault into TccApplicationGlobal and refreshes the shown user
 * name. Back presses use a two-tap exit window kept in exitPending, which a timer thread clears.
 */
package com.vallelia.cashloading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ext.SatelliteMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vallelia.entities.TccApplicationGlobal;

import java.util.ArrayList;
import java.util.List;

import unnamed.SatelliteMenuItem;
import unnamed.ScreenStyler;
import unnamed.SecureVault;
import unnamed.SessionException;
import unnamed.SessionStore;

public class HomeScreen extends Activity {
	/**
	 * Volatile because the timer thread clears it through setExitPending while the UI thread reads
	 * it in onBackPressed.
	 */
	public volatile boolean exitPending = false;
	public TextView cashLabel, payInLabel, reportLabel, chequeLabel, userNameText;
	public RelativeLayout cashIcon, recordIcon, pifIcon, chequeIcon, parentContainer;
	public RelativeLayout cashContainer, recordContainer, pifContainer, chequeContainer;
	public TccApplicationGlobal appGlobal;
	public SessionStore sessionStore;

	/**
	 * Static setter used by the timer thread; it returns the value it was given.
	 */
	public static boolean setExitPending(HomeScreen screen, boolean exitPending) {
		screen.exitPending = exitPending;
		return exitPending;
	}

	@Override
	public void onBackPressed() {

		// The first tap arms the flag and a second tap within five seconds exits. A second tap 3 s
		// later exits; one 6 s later finds the flag cleared and arms it again.
		if (!exitPending) {
			exitPending = true;
			Toast.makeText(this, "Tap back once more to exit.", Toast.LENGTH_LONG).show();
			Thread background = new Thread() {
				@Override
				public void run() {

					try {
						// Waits 5000 ms; if sleep is interrupted the exception is printed and the
						// flag is not cleared by this thread.
						sleep(1000 * 5);
						setExitPending(HomeScreen.this, false);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			};
			background.start();
		} else {
			// The flag is cleared before super so it is false if the activity stays alive.
			exitPending = false;
			super.onBackPressed();
		}
	}

	public void setupSatelliteMenu() {
		SatelliteMenu menu = (SatelliteMenu) findViewById(R.id.menusat);

		List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();

		// These ids 0, 1 and 2 are the values matched in eventOccured below.
		items.add(new SatelliteMenuItem(0, R.drawable.feedback_icon));
		items.add(new SatelliteMenuItem(1, R.drawable.button_info));
		items.add(new SatelliteMenuItem(2, R.drawable.button_logout));

		menu.setVisibility(View.VISIBLE);

		menu.addItems(items);

		menu.bringToFront();

		menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
			@Override
			public void eventOccured(int id) {

				// Every target gets userId "", so Feedback always finds an extras bundle and locks
				// its user-name field to the stored name.
				if (id == 0) {
					Intent intent = new Intent(HomeScreen.this, Feedback.class);
					intent.putExtra("userId", "");
					startActivity(intent);
				}
				if (id == 1) {
					Intent intent = new Intent(HomeScreen.this, AppInfo.class);
					intent.putExtra("userId", "");
					startActivity(intent);
				}
				if (id == 2) {
					Intent intent = new Intent(HomeScreen.this, Logout.class);
					intent.putExtra("userId", "");
					startActivity(intent);
				}

			}
		});
	}

	public final void adjustLayoutSizes() {

		Display display = getWindowManager().getDefaultDisplay();

		// Width and height in pixels are stored on the application object before the sizes are
		// derived from the height.
		int width = display.getWidth();
		int height = display.getHeight();

		appGlobal.setScreenHghht(height);
		appGlobal.setScreenWidth(width);

		// For a 1400 px height, barHeight is 400 and iconSize is (1400 - 400) / 4 = 250, so each
		// icon is 250 by 250.
		int barHeight = (int) ((float) height / 3.5);
		int iconSize = (height - barHeight) / 4;

		// One params object is shared by all four icons, so changing it later resizes them all
		// together.
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);

		cashIcon.setLayoutParams(iconParams);
		chequeIcon.setLayoutParams(iconParams);
		pifIcon.setLayoutParams(iconParams);
		recordIcon.setLayoutParams(iconParams);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, iconSize);

		// Labels fill the width at icon height, with a left margin of one icon size so the text
		// starts beside the icon.
		params.setMargins(iconSize, 0, 0, 0);

		cashLabel.setLayoutParams(params);
		reportLabel.setLayoutParams(params);
		payInLabel.setLayoutParams(params);
		chequeLabel.setLayoutParams(params);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		ScreenStyler.applyStyle(this, findViewById(android.R.id.content));

		appGlobal = (TccApplicationGlobal) getApplicationContext();
		sessionStore = new SessionStore();

		userNameText = (TextView) findViewById(R.id.tv_userName);
		cashLabel = (TextView) findViewById(R.id.iv_cashLoading);
		reportLabel = (TextView) findViewById(R.id.iv_LoadingReport);
		payInLabel = (TextView) findViewById(R.id.iv_PayInform);
		chequeLabel = (TextView) findViewById(R.id.iv_chequeLoading);

		cashIcon = (RelativeLayout) findViewById(R.id.ll_cash_icon);
		recordIcon = (RelativeLayout) findViewById(R.id.ll_record_icon);
		pifIcon = (RelativeLayout) findViewById(R.id.ll_pif_icon);
		chequeIcon = (RelativeLayout) findViewById(R.id.ll_cheque_icon);

		cashContainer = (RelativeLayout) findViewById(R.id.ll_cash_container);
		recordContainer = (RelativeLayout) findViewById(R.id.ll_record_container);
		pifContainer = (RelativeLayout) findViewById(R.id.ll_pif_container);
		chequeContainer = (RelativeLayout) findViewById(R.id.ll_cheque_container);
		parentContainer = (RelativeLayout) findViewById(R.id.rl_containerParent);

		// Must run after the lookups above, since it dereferences appGlobal and the icon and label
		// fields.
		adjustLayoutSizes();
		setupSatelliteMenu();

		// This shows whatever name the application object holds now; onResume runs next and
		// overwrites it from the vault when one exists.
		userNameText.setText(appGlobal.getAppUsername().toString());

		cashContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(HomeScreen.this, CashLoading.class);
				// REORDER_TO_FRONT brings an existing instance of the target screen forward
				// instead of stacking a new one.
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				HomeScreen.this.startActivity(intent);
				(HomeScreen.this).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

			}

		});

		chequeContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(HomeScreen.this, ChequeLoading.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				HomeScreen.this.startActivity(intent);
				(HomeScreen.this).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

			}
		});

		pifContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(HomeScreen.this, PayInForm.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				HomeScreen.this.startActivity(intent);
				(HomeScreen.this).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

			}
		});

		recordContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(HomeScreen.this, LoadingRecords.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				HomeScreen.this.startActivity(intent);
				(HomeScreen.this).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

			}
		});

		// Returning true consumes touches that no child tile handles, so they go no further; the
		// tiles still receive their own clicks.
		parentContainer.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	@Override
	public void onResume() {
		super.onResume();

		SecureVault vault = null;
		try {
			// Nothing is loaded when open returns null, and the application object keeps the
			// values it already had.
			if (sessionStore.open(getApplicationContext(), SessionStore.STORE_NAME) != null) {
				vault = sessionStore.open(getApplicationContext(), SessionStore.STORE_NAME);
				// Both branches unlock with the same passphrase and copy the same five keys
				// (appUser, userName, userPassword, locID, locName), so the result does not depend
				// on the lock state.
				if (vault.isLocked()) {
					vault.unlock(SessionStore.passphrase(getApplicationContext()), "salt");
					appGlobal.setAppUsername(vault.get("appUser").toString());
					appGlobal.setLoginID(vault.get("userName").toString());
					appGlobal.setUserPwd(vault.get("userPassword").toString());
					appGlobal.setLocationID(vault.get("locID").toString());
					appGlobal.setLocationName(vault.get("locName").toString());
					userNameText.setText(appGlobal.getAppUsername().toString());
				} else {
					vault.unlock(SessionStore.passphrase(getApplicationContext()), "salt");
					appGlobal.setAppUsername(vault.get("appUser").toString());
					appGlobal.setLoginID(vault.get("userName").toString());
					appGlobal.setUserPwd(vault.get("userPassword").toString());
					appGlobal.setLocationID(vault.get("locID").toString());
					appGlobal.setLocationName(vault.get("locName").toString());
					userNameText.setText(appGlobal.getAppUsername().toString());
				}
				// Closed after the fields are copied; only SessionException is caught here, so
				// other exceptions propagate.
				vault.close();
			}
		} catch (SessionException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
