/*
 * Runs the login screen: it checks or requests runtime permissions, asks the server for the latest
 * app version, and may block with an update dialog. Saved credentials from the SessionStore vault
 * prefill the username and, together with today's date and the saved OTP status, decide whether
 * the next request generates a PIN ("g") or logs in directly ("n"). LoginTask sends the shared
 * actionFlag and otp fields through TransActService and reacts to the returned flag by opening the
 * PIN dialog, verifying and then logging in again, or saving the session and opening HomeScreen.
 * The handlers set actionFlag, otp and progressMessage before each task is built, because the
 * tasks read them when they start.
 */
package com.vallelia.cashloading;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.ext.SatelliteMenu;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vallelia.entities.AppVersionResponse;
import com.vallelia.entities.ResponseBean;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.requestBeans.LoginRequestBean;
import com.vallelia.response_entities.ForgetPasswordResponse;
import com.vallelia.response_entities.LoginResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.SatelliteMenuItem;
import unnamed.AmountFormatter;
import unnamed.SessionStore;
import unnamed.AlertDialogListener;
import unnamed.VersionHelper;
import unnamed.ScreenStyler;
import unnamed.JsonConverter;
import unnamed.TransActService;
import unnamed.TypeHolder;
import unnamed.SessionException;
import unnamed.SecureVault;

/**
 * AlertDialogListener is implemented only through the empty onAlertClosed below.
 */
public class Login extends BaseActivity implements AlertDialogListener {

	// views
	public EditText usernameField, passwordField;
	public Button loginButton;
	public TextView forgotPasswordLabel;
	/**
	 * actionFlag is the request mode sent to the server: "n" log in, "g" generate PIN, "v" verify
	 * PIN, "r" resend PIN. otp holds the typed PIN, today is a yyyyMMdd string, and
	 * progressMessage is the text LoginTask shows while it runs.
	 */
	public String actionFlag = "n", otp = "", today = "", lastLoginDate = "",
			progressMessage = "";
	/**
	 * Set true only by loadSavedCredentials when a stored username and password exist, not by a
	 * live login; it picks the logout menu icon and whether logout is allowed.
	 */
	public boolean loggedIn = false;
	/**
	 * Loaded from the vault. The defaults "false" and "" make updateLoginState choose PIN
	 * generation when nothing is stored.
	 */
	public String otpStatus = "false", savedDate = "";
	public Dialog otpDialog;

	// others
	public TransActService loginService;

	/**
	 * Shared by every LoginTask: created in its onPreExecute and dismissed in its onPostExecute.
	 */
	public ProgressDialog progressDialog;
	public String appUser;
	public VersionHelper versionHelper;
	public TccApplicationGlobal appGlobal;
	public SessionStore prefs;
	/**
	 * Read from the vault and replaced with "" when missing, so later length checks never see
	 * null.
	 */
	public String userName, userPassword;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tcc_login);
		ScreenStyler.applyStyle(this, findViewById(android.R.id.content));

		Typeface.createFromAsset(getAssets(), "font/Roboto-Italic_0.ttf");

		// Must run before the menu is built, because loadSavedCredentials inside it sets loggedIn,
		// which decides the logout icon.
		initialize();

		loginService = new TransActService(this);
		setupSatelliteMenu();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

		// Statuses are re-read with checkSelfPermission rather than taken from grantResults, and
		// the request code is not checked.
		boolean allPermissionsGranted = true;
		for (String permission : permissions) {
			// A permission whose rationale should be shown closes the screen. A denied permission
			// without a rationale only gets a toast. In both cases the version check is skipped.
			if (shouldShowRequestPermissionRationale(permission)) {
				finish();
			} else if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
				continue;
			} else {
				Toast.makeText(this, "Go to settings and enable permissions",
						Toast.LENGTH_LONG).show();
			}

			allPermissionsGranted = false;
		}
		// The version check runs only when every requested permission is now granted.
		if (allPermissionsGranted) {
			new CheckVersionTask().execute();
		}

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void setupSatelliteMenu() {
		SatelliteMenu sm = (SatelliteMenu) findViewById(R.id.menusat);
		List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();

		items.add(new SatelliteMenuItem(0, R.drawable.feedback_icon));
		items.add(new SatelliteMenuItem(1, R.drawable.button_info));
		// The icon is fixed when the menu is built, but the click handler below reads loggedIn
		// again at click time.
		if (loggedIn) {
			items.add(new SatelliteMenuItem(2, R.drawable.button_logout));
		} else {
			items.add(new SatelliteMenuItem(2, R.drawable.logout_icon_disabled));
		}

		sm.setVisibility(View.VISIBLE);
		sm.addItems(items);
		sm.bringToFront();

		sm.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
			@Override
			public void eventOccured(int id) {

				if (id == 0) {
					Intent i = new Intent(Login.this, Feedback.class);
					i.putExtra("userId", "test");
					startActivity(i);
				}

				if (id == 1) {
					Intent i = new Intent(Login.this, AppInfo.class);
					i.putExtra("userId", "");
					startActivity(i);
				}

				if (id == 2) {
					if (loggedIn) {
						Intent i = new Intent(Login.this, Logout.class);
						i.putExtra("userId", "");
						startActivity(i);
					} else {
						Toast.makeText(Login.this,
								"Please Login and try again.", Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
		});
	}

	public void updateLoginState() {
		try {
			// Gives an eight-digit day string, the same format that is stored as "currentDate"
			// when a login succeeds.
			SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMdd");
			Date date = new Date();
			today = timeFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}

		lastLoginDate = savedDate;

		// A PIN is skipped only when the saved date equals today and the saved OTP status is
		// "true". With no stored data, savedDate is "" and never matches, so a PIN is generated.
		if (!lastLoginDate.equals(today)
				|| !otpStatus.equalsIgnoreCase("true")) {
			actionFlag = "g";
			progressMessage = "Generating PIN";
		} else {
			actionFlag = "n";
			progressMessage = "Logging in";
		}
	}

	public final void initialize() {
		// Order matters: the permission check may start CheckVersionTask, which finishes later on
		// the UI thread, and bindViews must come before setupDataAndLabel because
		// loadSavedCredentials writes into the bound fields.
		requestPermissions();

		bindViews();

		setupDataAndLabel();

		setupClickListeners();

	}

	/**
	 * Also called again from the optional-update "Later" button, which creates a new SessionStore
	 * and reloads the credentials.
	 */
	public final void setupDataAndLabel() {
		appGlobal = (TccApplicationGlobal) getApplicationContext();
		prefs = new SessionStore();

		loadSavedCredentials();

		String getHelp = "Forgot your password?";
		SpannableString forgotPassLabel = new SpannableString(getHelp);
		forgotPassLabel.setSpan(new UnderlineSpan(), 0, getHelp.length(), 0);
		forgotPasswordLabel.setText(forgotPassLabel);
	}

	public final void setupClickListeners() {
		loginButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Both fields must be non-empty before trimming, so a value of only spaces passes
				// this check and is sent trimmed to empty.
				if (usernameField.getText().toString().length() != 0
						&& passwordField.getText().toString().length() != 0) {
					// Must run before LoginTask is constructed, because the constructor copies
					// actionFlag into the request.
					updateLoginState();
					AmountFormatter.updateNetworkState(Login.this);

					if (!AmountFormatter.isNetworkAvailable(Login.this)) {
						Toast.makeText(getApplicationContext(),
								"Please check the Network Connection.",
								Toast.LENGTH_SHORT).show();
						// Without a network the whole screen closes rather than staying open for a
						// retry.
						finish();
					} else {
						new LoginTask().execute();
					}
				} else {
					showAlertDialog(Login.this, "Enter all the details");
				}

			}
		});

		forgotPasswordLabel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the username is needed here, and a missing network shows a toast without
				// closing the screen.
				if (usernameField.getText().toString().length() > 0) {
					if (!AmountFormatter.isNetworkAvailable(Login.this)) {
						Toast.makeText(getApplicationContext(),
								"Please check the Network Connection.",
								Toast.LENGTH_SHORT).show();
					} else {
						new ForgotPasswordTask().execute();
					}

				} else {
					showAlertDialog(Login.this, "Please enter Username");
				}
			}
		});

	}

	public final void bindViews() {
		usernameField = (EditText) findViewById(R.id.username);
		passwordField = (EditText) findViewById(R.id.password);
		forgotPasswordLabel = (TextView) findViewById(R.id.tv_forgetPWD);

		usernameField.setInputType(InputType.TYPE_CLASS_TEXT);
		usernameField.setEnabled(true);
		usernameField.setTextColor(getResources().getColor(R.color.white));
		passwordField.setTextColor(getResources().getColor(R.color.white));

		loginButton = (Button) findViewById(R.id.done);
	}

	public void requestPermissions() {
		// Below API 23 permissions are granted at install, so the version check starts at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
					&& checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
					&& checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
					&& checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				new CheckVersionTask().execute();
			} else {
				String[] permissions = { Manifest.permission.CALL_PHONE,
						Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.READ_CONTACTS,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE };

				// The result comes back in onRequestPermissionsResult, which starts the version
				// check if everything is granted.
				requestPermissions(permissions, 20);
			}

		} else {
			new CheckVersionTask().execute();
		}
	}

	public class CheckVersionTask extends AsyncTask<String, Void, String> {

		public String versionResponse;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Created on the UI thread before doInBackground uses it.
			versionHelper = new VersionHelper();
		}

		@Override
		public String doInBackground(String... params) {
			versionResponse = versionHelper.checkVersion("com.vallelia.cashloading", "Android");
			return versionResponse;
		}

		@Override
		public void onPostExecute(String result) {
			try {
				// The reply is JSON with "messageType" and a "data" string, which holds JSON of
				// its own and is parsed into AppVersionResponse. Any exception, including a null
				// result or a missing key, is only printed, so the screen stays usable without a
				// dialog.
				JSONObject resObject = new JSONObject(result);

				if (((String) resObject.get("messageType"))
						.equalsIgnoreCase("success")) {
					String tempData = (String) resObject.get("data");
					JsonConverter objectMapper = new JsonConverter();
					AppVersionResponse checkAppUpdateResponse = objectMapper
							.deserialize(tempData,
									new TypeHolder<AppVersionResponse>() {
									}.getType());
					String currentVersion = getPackageManager()
							.getPackageInfo(getPackageName(), 0).versionName;

					String latestVersionCode = checkAppUpdateResponse.getVersion();

					// A dialog appears only when the server version is newer than the installed
					// versionName.
					if (VersionHelper.isNewer(latestVersionCode, currentVersion)) {
						AlertDialog appDialog;
						// isFlag1 selects the mandatory dialog, which cannot be cancelled and only
						// offers exit or opening the store and exiting.
						if (checkAppUpdateResponse.isFlag1()) {
							appDialog = new AlertDialog.Builder(Login.this).create();
							appDialog
									.setMessage("A new Version v\""
											+ latestVersionCode
											+ "+\" for the application is available and it contains a critical fix. Please update to continue using the application.");
							appDialog.setTitle("Mandatory Update Available");
							appDialog.setButton(DialogInterface.BUTTON_POSITIVE,
									"Exit", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											finish();
										}
									});

							appDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
									"Update Now", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											openPlayStore();
											finish();
										}
									});
							appDialog.setCancelable(false);
						} else {
							appDialog = new AlertDialog.Builder(Login.this).create();
							appDialog
									.setMessage("A new Version v"
											+ latestVersionCode
											+ " for the application is available. Please update the application for getting the latest features.");
							appDialog.setTitle("Update Available");
							appDialog.setButton(DialogInterface.BUTTON_POSITIVE,
									"I will Update Later",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.cancel();
											// Reloads the saved credentials and label after the
											// optional update is declined.
											setupDataAndLabel();
										}
									});
							appDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
									"Exit Application",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											finish();
										}
									});
							appDialog.setCancelable(false);
						}
						appDialog.show();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public final void openPlayStore() {
		// The market scheme opens the store listing for this package name.
		String playStoreUrl = "market://details?id=" + getPackageName();
		Intent rateIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(playStoreUrl));
		startActivity(rateIntent);
	}

	// ============== OTP Dialog ==============

	public void showOtpDialog() {
		otpDialog = new Dialog(this);
		otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The no-title feature is requested before setContentView, as the Dialog window requires.
		otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		otpDialog.setContentView(R.layout.login_otp);
		ScreenStyler.applyStyle(this, otpDialog.findViewById(android.R.id.content));
		// Not cancelable, so only the three buttons below close it.
		otpDialog.setCancelable(false);

		final TextView otpHeader = (TextView) otpDialog
				.findViewById(R.id.tv_otp_Header);
		final EditText otpField = (EditText) otpDialog
				.findViewById(R.id.et_otpField);
		final Button activateButton = (Button) otpDialog
				.findViewById(R.id.btn_Activate);
		final Button resendButton = (Button) otpDialog
				.findViewById(R.id.btn_resend);
		final Button closeButton = (Button) otpDialog
				.findViewById(R.id.btn_close);

		otpHeader.setTypeface(ScreenStyler.getTypeface(this, "bold"));

		activateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// actionFlag becomes "v" even when the PIN is empty and the alert is shown instead
				// of a request.
				actionFlag = "v";
				otp = otpField.getText().toString().trim();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(otpField.getWindowToken(), 0);
				if (otpField.getText().length() > 0) {
					if (!AmountFormatter.isNetworkAvailable(Login.this)) {
						Toast.makeText(getApplicationContext(),
								"Please check the Network Connection.",
								Toast.LENGTH_SHORT).show();
						finish();
					} else {
						progressMessage = "Verifing PIN";
						new LoginTask().execute();
					}

				} else {
					showAlertDialog(Login.this, "Please enter valid PIN");
				}
			}
		});

		resendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed whatever the network state. A server "R" reply opens a
				// fresh dialog.
				actionFlag = "r";
				otp = "";
				AmountFormatter.updateNetworkState(Login.this);

				if (!AmountFormatter.isNetworkAvailable(Login.this)) {
					Toast.makeText(getApplicationContext(),
							"Please check the Network Connection.",
							Toast.LENGTH_SHORT).show();
					finish();
				} else {
					progressMessage = "Resending PIN";
					new LoginTask().execute();
				}

				otpDialog.dismiss();
			}
		});

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The login button resets actionFlag through updateLoginState anyway, so this "g"
				// mainly reaches ForgotPasswordTask, which sends actionFlag as it stands.
				actionFlag = "g";
				otpDialog.dismiss();
			}
		});

		otpDialog.show();
	}

	public void loadSavedCredentials() {
		try {
			if (prefs.open(getApplicationContext(),
					SessionStore.STORE_NAME) != null) {
				SecureVault vault = prefs.open(getApplicationContext(),
						SessionStore.STORE_NAME);
				// A locked vault is unlocked with the app passphrase before the same five keys are
				// read, and both branches close it afterwards.
				if (vault.isLocked()) {
					vault.unlock(SessionStore.passphrase(getApplicationContext()), "salt");
					appUser = vault.get("appUser")
							.toString();
					userName = vault.get("userName")
							.toString();
					userPassword = vault
							.get("userPassword")
							.toString();
					savedDate = vault.get(
							"currentDate").toString();
					otpStatus = vault.get("OTP_Status")
							.toString();
				} else {
					appUser = vault.get("appUser")
							.toString();
					userName = vault.get("userName")
							.toString();
					userPassword = vault
							.get("userPassword")
							.toString();
					savedDate = vault.get(
							"currentDate").toString();
					otpStatus = vault.get("OTP_Status")
							.toString();
				}
				vault.close();
			}

		} catch (SessionException e) {
			e.printStackTrace();
		}

		if (userName == null) {
			userName = "";
		}
		if (userPassword == null) {
			userPassword = "";
		}

		// With stored credentials the username is locked and greyed, focus moves to the password,
		// and actionFlag is decided up front.
		if (userName.length() > 0 && userPassword.length() > 0) {
			usernameField.setText(userName);
			usernameField.setEnabled(false);
			usernameField.setTextColor(getResources().getColor(R.color.text_himt));
			passwordField.requestFocus();
			updateLoginState();
			loggedIn = true;
			appGlobal.setAppUsername(appUser);
		} else {
			loggedIn = false;
		}
	}

	public void saveLoginDetails(String user, String pass, String imei,
			String serviceKey, String LocationName, String appUser,
			String currDate, String OTPStatus) {
		// Called after a successful login with an empty imei, today's date and OTP status "true",
		// so a second login on the same day skips the PIN.
		prefs.save(getApplicationContext(),
				SessionStore.STORE_NAME, user, pass, imei, serviceKey,
				LocationName, appUser, currDate, OTPStatus);
	}

	public class LoginTask extends
			AsyncTask<String, String, ResponseBean<LoginResponse>> {

		/**
		 * Starts as an empty bean, so when login throws, onPostExecute receives this instance
		 * rather than null. The null branch is reached only if login itself returns null.
		 */
		public ResponseBean<LoginResponse> loginResponse = new ResponseBean<LoginResponse>();
		public LoginRequestBean loginRequest;

		/**
		 * These initializers run on the UI thread at construction, so the values stored in
		 * appGlobal and saved later are the ones typed when the task was created.
		 */
		public String loginId = usernameField.getText().toString().trim();
		public String password = passwordField.getText().toString().trim();

		public LoginTask() {
			String deviceId = AmountFormatter.getDeviceId(Login.this);
			loginRequest = new LoginRequestBean();
			loginRequest.setUserName(usernameField.getText().toString().trim());
			loginRequest.setPassword(passwordField.getText().toString().trim());
			loginRequest.setIMEI(deviceId);
			// otp and actionFlag are copied here, so changing them after construction does not
			// change this request.
			loginRequest.setTransActOTP(otp);
			loginRequest.setActionflag(actionFlag);
			loginRequest
					.setApplicationType("TransAct");
			loginRequest.setSourceName("Mobile");
			loginRequest.setSourceDevice("Android");
			loginRequest.setAppName("TransAct");

		}

		@Override
		public ResponseBean<LoginResponse> doInBackground(String... params) {

			try {
				loginResponse = loginService.login(Login.this, loginRequest);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return loginResponse;

		}

		@Override
		public void onPostExecute(ResponseBean<LoginResponse> result) {
			super.onPostExecute(result);

			progressDialog.dismiss();

			if (result != null) {
				// Checks run in this order: HTTP status "200", isSuccess "s" with data present,
				// then actionFlagResp. All comparisons ignore case.
				if (result.getStatus() != null) { // HTTP status code
					if (result.getStatus().equalsIgnoreCase(
							"200")) { // HTTP status 200

						if (result.getIsSuccess().equalsIgnoreCase(
								"s")
								&& result.getData() != null) {
							LoginResponse loginData = result.getData();
							if (loginData.getActionFlagResp() != null) {
								// For a first login of the day the chain is "g" to server "G" (PIN
								// dialog), user PIN "v" to server "V" (a second task with "n"),
								// then "s", which leads here.
								if (loginData.getActionFlagResp()
										.equalsIgnoreCase(
												"s")) { // login success

									// The token is kept in a static field of SessionStore for
									// later requests.
									SessionStore.tokenNo = result
											.getTokenNo();

									appUser = loginData.getLoginName();
									appGlobal.setmLoginInfoBean(loginData);
									appGlobal.setAppUsername(appUser);
									appGlobal.setLoginID(loginId);
									appGlobal.setUserPwd(password);
									appGlobal.setLocationID(loginData
											.getLocation());
									appGlobal.setLocationName(loginData
											.getLocationName());

									Intent intent = new Intent(Login.this,
											HomeScreen.class);
									startActivity(intent);

									saveLoginDetails(loginId, password, "",
											loginData.getLocation(),
											loginData.getLocationName(), appUser,
											today, "true");
									// HomeScreen is started before the details are saved and this
									// screen finishes.
									finish();

								} else if (loginData.getActionFlagResp()
										.equalsIgnoreCase("G")) { // PIN generated
									showOtpDialog();

								} else if (loginData.getActionFlagResp()
										.equalsIgnoreCase("R")) { // PIN re-generated
									Toast.makeText(
											getApplicationContext(),
											""
													+ loginData
															.getActionMessageResp(),
											Toast.LENGTH_LONG).show();
									showOtpDialog();

								} else if (loginData.getActionFlagResp()
										.equalsIgnoreCase("V")) { // PIN verified

									// getting login
									actionFlag = "n";
									otp = "";
									// Dismisses the most recent dialog. Each showOtpDialog call
									// replaces the otpDialog reference.
									otpDialog.dismiss();

									if (AmountFormatter.isNetworkAvailable(Login.this)) {
										progressMessage = "Logging in";
										// Starts a chained second request that performs the actual
										// login with flag "n" and no PIN.
										new LoginTask().execute();
									} else {
										Toast.makeText(
												getApplicationContext(),
												"Please check the Network Connection.",
												Toast.LENGTH_SHORT).show();
										finish();
									}

								} else { // login fail
									showAlertDialog(Login.this,
											loginData.getActionMessageResp());
								}
							} else { // Action Flag null
								if (!AmountFormatter.isEmpty(loginData
										.getMessage())) {
									showAlertDialog(Login.this,
											loginData.getMessage());
								} else {
									showAlertDialog(Login.this,
											getString(R.string.something_went_wrong_alert));
								}
							}
						} else { // Http 200 and callback status not success
							if (!AmountFormatter.isEmpty(result
									.getMessage())) {
								showAlertDialog(Login.this,
										result.getMessage());
							} else {
								showAlertDialog(Login.this,
										getString(R.string.something_went_wrong_alert));
							}
						}
					} else { // HTTP Status other than 200
						if (!AmountFormatter.isEmpty(result.getMessage())) {
							showAlertDialog(Login.this, result.getMessage());
						} else {
							showAlertDialog(Login.this,
									getString(R.string.something_went_wrong_alert));
						}
					}
				} else { // HTTP Status is null
					showAlertDialog(Login.this,
							getString(R.string.something_went_wrong_alert));
				}
			} else { // HTTP response is null
				showAlertDialog(Login.this, "Login Failed. Please try again");
			}

		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			// Assigned to the activity field, which the chained task from the "V" branch reuses
			// after this one has been dismissed.
			progressDialog = new ProgressDialog(Login.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage(progressMessage);
			progressDialog.show();
		}
	}

	public class ForgotPasswordTask extends
			AsyncTask<String, String, ResponseBean<ForgetPasswordResponse>> {
		/**
		 * This progress dialog belongs to the task and hides the activity's field of the same
		 * name.
		 */
		public ProgressDialog progressDialog;
		public LoginRequestBean requestBody;

		public ForgotPasswordTask() {
			requestBody = new LoginRequestBean();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(Login.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Resetting password");
			progressDialog.show();
			// Request fields are filled here on the UI thread, because EditText must be read there
			// and not in doInBackground.
			requestBody.setUserName(usernameField.getText().toString().trim());
			requestBody.setIMEI(AmountFormatter.getDeviceId(Login.this));
			requestBody.setActionflag(actionFlag);
			requestBody
					.setApplicationType("TransAct");
			requestBody.setSourceName("Mobile");
			requestBody.setAppName("TransAct");
		}

		@Override
		public ResponseBean<ForgetPasswordResponse> doInBackground(
				String... params) {

			return loginService.forgotPassword(requestBody);
		}

		@Override
		public void onPostExecute(
				ResponseBean<ForgetPasswordResponse> responseBean) {
			super.onPostExecute(responseBean);

			progressDialog.dismiss();

			if (responseBean != null) {

				if (responseBean.getIsSuccess().equalsIgnoreCase("s")
						&& responseBean.getData() != null) {
					// On success the server's own message is shown. Otherwise the envelope message
					// is shown.
					showAlertDialog(Login.this,
							responseBean.getData().getMessage());

				} else {
					showAlertDialog(Login.this, responseBean.getMessage() + "");
				}
			} else {
				showAlertDialog(Login.this, "Please try again");
			}

		}
	}

	@Override
	public void onAlertClosed() {

	}
}
