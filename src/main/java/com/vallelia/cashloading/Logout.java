/*
 * Runs once when created: it wipes the stored session and the shared token, then opens Login as
 * the root of a new task and finishes itself, so Back cannot return here.
 */
package com.vallelia.cashloading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.SessionStore;

/*
 * Clears the saved session and token, then returns to a fresh Login screen.
 */
public class Logout extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		new SessionStore().clear(getApplicationContext());
		// This is set to null here as well because requests such as the bank master refresh send
		// SessionStore.tokenNo as it stands.
		SessionStore.tokenNo = null;

		Intent intent = new Intent(this, Login.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
}
