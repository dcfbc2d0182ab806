/*
 * Shows the main1 layout for one second on a background thread, then starts Login and finishes, so
 * the splash does not remain in the back stack.
 */
package com.vallelia.cashloading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1);
		new Thread() {
			@Override
			public void run() {
				try {
					sleep(1000);
					Intent i = new Intent(SplashScreenActivity.this,
							Login.class);
					startActivity(i);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
