/*
 * Collects a star rating, free-text feedback and a user name, then submits them off the UI thread
 * through FeedbackSubmitter. The rating listener turns the star count into a coloured label and
 * stores it as a digit string in rating. The send button checks the network, the user name and
 * that there is either text or a nonzero rating before it starts FeedbackTask. The task shows a
 * non-cancelable progress dialog, calls submit on a worker thread, then dismisses the dialog and
 * acts on the returned string. The static accessors let the anonymous listeners and the inner task
 * reach the activity's fields.
 */
package com.vallelia.cashloading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.vallelia.entities.TccApplicationGlobal;

import unnamed.FeedbackSubmitter;
import unnamed.ScreenStyler;

public class Feedback extends Activity {

	public TextView ratingText, textLengthText;
	public RatingBar ratingBar;
	public Button sendButton;
	/**
	 * rating holds the star count as a string and stays "0" until the user rates; the send check
	 * parses it with Integer.valueOf. userId stays "" unless the intent supplies one.
	 */
	public String rating = "0", userId = "";
	public EditText userInput, feedbackInput;
	public FeedbackSubmitter feedbackSubmitter;
	public ProgressDialog progressDialog;

	public TccApplicationGlobal appGlobal;
	public Bundle extras;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedbck);
		
		ScreenStyler.applyStyle(this, findViewById(android.R.id.content));
		
		appGlobal = (TccApplicationGlobal) getApplicationContext();

		feedbackSubmitter = new FeedbackSubmitter();

		extras = new Bundle();
		progressDialog = new ProgressDialog(this);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		ratingBar = (RatingBar) findViewById(R.id.ratingBar);
		ratingText = (TextView) findViewById(R.id.ratingtv);
		textLengthText = (TextView) findViewById(R.id.text_length);
		sendButton = (Button) findViewById(R.id.sendFeed);
		feedbackInput = (EditText) findViewById(R.id.etfeed);
		userInput = (EditText) findViewById(R.id.user);

		// getExtras returns null when the intent carries no extras, and the next line would then
		// throw, so callers must start this screen with at least one extra, as HomeScreen does
		// with userId "".
		extras = getIntent().getExtras();

		if (extras.getString("userId") != null) {
			userId = extras.getString("userId");
		}

		// Only the userId "test" leaves the user-name field editable; any other value, including
		// the empty string HomeScreen sends, fills it with the stored app user name and locks it.
		if (userId.equalsIgnoreCase("test")) {
			userInput.setFocusable(true);
			userInput.setEnabled(true);
		} else {
			userInput.setText(appGlobal.getAppUsername());
			userInput.setFocusable(false);
			userInput.setEnabled(false);
		}

		ratingText.setVisibility(View.GONE);

		// Tints the third layer of the bar's progress drawable with the text_logout colour; this
		// relies on the drawable being a LayerDrawable with at least three layers, otherwise the
		// cast or getDrawable fails.
		LayerDrawable layerDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
		Drawable progressDrawable = layerDrawable.getDrawable(2);
		progressDrawable.setColorFilter(getResources().getColor(R.color.text_logout),
				android.graphics.PorterDuff.Mode.SRC_IN);

		ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

				// The float is truncated, so 3.5 stars becomes 3 and shows "Good". Zero and one
				// both show "Poor" but store different values, and only a stored value above "0"
				// counts as a rating when sending.
				int rate = (int) rating;
				getRatingText(Feedback.this).setVisibility(View.VISIBLE);

				switch (rate) {

				case 0: {
					getRatingText(Feedback.this).setText("Poor");
					getRatingText(Feedback.this).setTextColor(Color.RED);
					setRating(Feedback.this, "0");
					break;
				}
				case 1: {
					getRatingText(Feedback.this).setText("Poor");
					getRatingText(Feedback.this).setTextColor(Color.RED);
					setRating(Feedback.this, "1");
					break;
				}
				case 2: {
					getRatingText(Feedback.this).setText("Average");
					getRatingText(Feedback.this).setTextColor(Color.YELLOW);
					setRating(Feedback.this, "2");
					break;
				}
				case 3: {
					getRatingText(Feedback.this).setText("Good");
					getRatingText(Feedback.this).setTextColor(Color.MAGENTA);
					setRating(Feedback.this, "3");
					break;
				}
				case 4: {
					getRatingText(Feedback.this).setText("Very Good");
					getRatingText(Feedback.this).setTextColor(Color.GREEN);
					setRating(Feedback.this, "4");
					break;
				}
				case 5: {
					getRatingText(Feedback.this).setText("Excellent");
					getRatingText(Feedback.this).setTextColor(Color.GREEN);
					setRating(Feedback.this, "5");
					break;
				}
				// Unreachable for counts 0 to 5; it only resets the stored rating and leaves the
				// label as it was.
				default: {
					setRating(Feedback.this, "0");
					break;
				}
				}
			}
		});

		sendButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String toastMsg = "";
				ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

				// getActiveNetworkInfo returns null when there is no active network, which is
				// treated the same as disconnected.
				if (networkInfo != null && networkInfo.isConnected()) {

					// The user name must be non-empty; it is not trimmed, so spaces pass. The
					// feedback text is trimmed, so blank text with rating "0" gives "Please enter
					// either Feedback or Rating".
					if (getUserInput(Feedback.this).getText().toString().equalsIgnoreCase(""))
						toastMsg = "Please enter user name";
					else if (getFeedbackInput(Feedback.this).getText().toString().trim().length() > 0
							|| Integer.valueOf(getRating(Feedback.this)) > 0) {
						// Returning here skips the toast below, because the task reports its own
						// outcome.
						new FeedbackTask().execute();
						return;
					} else {
						toastMsg = "Please enter either Feedback or Rating";
					}
				} else {
					toastMsg = "No Network Available";
				}
				Toast.makeText(Feedback.this, toastMsg, Toast.LENGTH_LONG).show();
			}
		});

		feedbackInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Shows the current length against 250, for example "12/250"; nothing here
				// enforces that limit.
				getTextLengthText(Feedback.this).setText(String.valueOf(s.length()) + "/250");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Static accessors through which the anonymous listeners and FeedbackTask read and write this
	 * activity's fields.
	 */
	public static TextView getRatingText(Feedback feedback) {
		return feedback.ratingText;
	}

	public static String setRating(Feedback feedback, String rating) {
		feedback.rating = rating;
		return rating;
	}

	public static String getRating(Feedback feedback) {
		return feedback.rating;
	}

	public static EditText getUserInput(Feedback feedback) {
		return feedback.userInput;
	}

	public static EditText getFeedbackInput(Feedback feedback) {
		return feedback.feedbackInput;
	}

	public static TextView getTextLengthText(Feedback feedback) {
		return feedback.textLengthText;
	}

	public static ProgressDialog getProgressDialog(Feedback feedback) {
		return feedback.progressDialog;
	}

	public static FeedbackSubmitter getFeedbackSubmitter(Feedback feedback) {
		return feedback.feedbackSubmitter;
	}

	/**
	 * Inner, non-static task, so it holds Feedback.this; it is started with execute() and takes no
	 * parameters.
	 */
	public class FeedbackTask extends AsyncTask<String, Void, String> {

		public String result = "";

		@Override
		public String doInBackground(String... param) {
			// Runs on the worker thread and passes the stored rating string, the untrimmed
			// feedback text and the user name, with fixed values in the other positions.
			result = getFeedbackSubmitter(Feedback.this).submit(Feedback.this, "", getRating(Feedback.this),
					getFeedbackInput(Feedback.this).getText().toString(), "", "TCC_A ",
					getUserInput(Feedback.this).getText().toString());
			return result;
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
			// The dialog is dismissed first, so it closes on every path, including a null result.
			getProgressDialog(Feedback.this).dismiss();
			if (result != null) {
				// Success is detected by a substring match and closes the screen with finish();
				// any other text is shown as a toast with each "|" turned into ",", so "a|b" is
				// shown as "a,b".
				if (result.contains("Succcess")) {
					Toast.makeText(Feedback.this, "App Feedback saved successfully", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					String message = result.replace("|", ",");
					Toast.makeText(Feedback.this, message, Toast.LENGTH_SHORT).show();
				}

				// The keyboard is hidden after both the success and the failure message, but not
				// when the result is null.
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

			} else
				Toast.makeText(Feedback.this, "Error", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onPreExecute() {

			super.onPreExecute();
			// Non-cancelable, so the user cannot dismiss the dialog while submit is still running.
			getProgressDialog(Feedback.this).setCancelable(false);
			getProgressDialog(Feedback.this).setMessage("Submitting your Valuable Feedback.");
			getProgressDialog(Feedback.this).show();
		}
	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
