/*
 * Runs a screen where a cashier records a cheque deposit against a carrier. The carrier ID is
 * looked up on the server first, and once it is confirmed the cheque form slides into view. Bank
 * and city suggestions come from local database tables, or from a network download that rebuilds
 * both tables when either one is empty. Adding a cheque validates the fields, shows a summary
 * dialog, then sends the save request in a background task and shows the returned receipt, after
 * which the screen closes. The network tasks share the session token through SessionStore: each
 * reads it before its request and stores the token that comes back in the reply.
 */
package com.vallelia.cashloading;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.vallelia.entities.ResponseBean;
import com.vallelia.entities.ResponseBeanForList;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.requestBeans.BankDetailsRequest;
import com.vallelia.requestBeans.CarrierDetailsRequest;
import com.vallelia.requestBeans.CityMasterRequest;
import com.vallelia.requestBeans.SaveCashRequest;
import com.vallelia.response_entities.BankMasterResponse;
import com.vallelia.response_entities.CarrierInforResponse;
import com.vallelia.response_entities.CashLoadingResponse;
import com.vallelia.response_entities.CityInfoResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.AlertDialogListener;
import unnamed.AmountFormatter;
import unnamed.BaseActivity;
import unnamed.CarrierIdAdapter;
import unnamed.ConfirmDialogListener;
import unnamed.FieldTextWatcher;
import unnamed.LocalDbHelper;
import unnamed.NavigationMenuHelper;
import unnamed.NumberToWords;
import unnamed.RetryDialogListener;
import unnamed.ScreenStyler;
import unnamed.SessionStore;
import unnamed.SlideAnimator;
import unnamed.TransActService;

/**
 * The three listener interfaces deliver the callbacks onAlertClosed, onRetry, onRetryCancelled and
 * onConfirmed. This screen uses them to finish itself, to re-run the master download and to clear
 * the form.
 */
public class ChequeLoading extends
		BaseActivity implements AlertDialogListener, RetryDialogListener, ConfirmDialogListener {

	public AutoCompleteTextView bankInput;
	public AutoCompleteTextView cityInput;
	public EditText depositorInput;
	public EditText amountInput;
	public EditText chequeNoInput;
	public TextView chequeDateInput;
	public EditText branchInput;
	public AutoCompleteTextView carrierIdInput;
	public Button checkButton;
	public Button addButton;
	public Button resetButton;
	public Button homeButton;

	public TextView amountWordsView;
	public TextView addressView;
	public TextView menuView;
	public RelativeLayout rootLayout;
	/**
	 * Holds "show" or "hide". It must be set before each slide animation starts, because
	 * animationListener reads it to decide whether to reveal the details or clear the form.
	 */
	public String animationState = "";
	/**
	 * Today as a yyyyMMdd integer, recomputed each time the picker opens. The digits have a fixed
	 * width, so comparing these integers orders dates the same way the calendar does.
	 */
	public int todayDate = 0;
	/**
	 * The picked cheque date in the same yyyyMMdd integer form, compared against todayDate.
	 */
	public int chequeDateValue = 0;
	/**
	 * Holds the cheque fields. It stays hidden until a carrier is confirmed and is hidden again by
	 * clearForm.
	 */
	public LinearLayout detailContainer;
	public EditText phoneInput;
	public TransActService networkService;
	/**
	 * City records from the local table or from the last successful city download. SaveChequeTask
	 * searches this list to turn the chosen city name into an ID.
	 */
	public ArrayList<CityInfoResponse> cityInfos;
	/**
	 * Bank records used for the suggestion list and, at save time, to map the typed bank name to
	 * its code.
	 */
	public ArrayList<BankMasterResponse> bankMasters;
	public LocalDbHelper dbHelper;
	/**
	 * Names only, built in the same order as cityInfos. They feed the suggestions and the
	 * exact-match check that runs when the city field loses focus.
	 */
	public ArrayList<String> cityNames;
	public ArrayList<String> bankNames;
	public TccApplicationGlobal globalApp;
	/**
	 * Carrier IDs offered as suggestions. A confirmed ID is appended here and written back through
	 * AmountFormatter.saveCarrierIds.
	 */
	public ArrayList<String> recentCarrierIds = new ArrayList<String>();
	/**
	 * Replaced with an empty object before each carrier lookup and with the server's data after
	 * it. The summary and receipt dialogs read the carrier name from it.
	 */
	public CarrierInforResponse carrierInfo;
	/**
	 * Set when a save gets no response. It is read and cleared by onAlertClosed.
	 */
	public boolean pendingFinish = false;
	/**
	 * Filled from cityInfos in SaveChequeTask just before the request is built.
	 */
	public String cityId = "";
	/**
	 * Code of the chosen bank, looked up in SaveChequeTask. It is emptied when a bank suggestion
	 * is picked whose text is not an exact known name.
	 */
	public String bankCode = "";

	/**
	 * Shared by slideIn and slideOut. With "show", the container is made visible at the start so
	 * it can be seen while it slides, and again at the end. With "hide", nothing happens at the
	 * start and clearForm runs at the end, which also hides the container and re-enables the
	 * carrier field.
	 */
	public Animator.AnimatorListener animationListener = new AnimatorListener() {

		@Override
		public void onAnimationStart(Animator animation) {
			if (!animationState.equalsIgnoreCase("hide")) {
				detailContainer.setVisibility(View.VISIBLE);
			}

		}

		@Override
		public void onAnimationRepeat(Animator animation) {

		}

		@Override
		public void onAnimationEnd(Animator animation) {
			if (animationState.equalsIgnoreCase("hide")) {
				clearForm();
			} else {
				detailContainer.setVisibility(View.VISIBLE);
			}

		}

		@Override
		public void onAnimationCancel(Animator animation) {

		}
	};

	/**
	 * Binds every view and attaches all listeners before calling loadMasterData. As a result the
	 * bank and city fields already have their focus and item handlers when their adapters are
	 * attached.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cheque_loading_activity);
		getWindow().setBackgroundDrawableResource(R.drawable.app_bg);

		ScreenStyler.applyStyle(this, findViewById(android.R.id.content));

		// One service instance is shared by the master, carrier and save tasks.
		networkService = new TransActService(this);
		bankMasters = new ArrayList<BankMasterResponse>();
		cityInfos = new ArrayList<CityInfoResponse>();
		bankNames = new ArrayList<String>();
		cityNames = new ArrayList<String>();
		dbHelper = new LocalDbHelper(this);
		// The application object supplies the screen height for the slide animations, plus the
		// login ID and location used in the save request.
		globalApp = (TccApplicationGlobal) getApplicationContext();

		detailContainer = (LinearLayout) findViewById(R.id.ll_detailContainer);
		carrierIdInput = (AutoCompleteTextView) findViewById(R.id.et_carrierID);
		chequeNoInput = (EditText) findViewById(R.id.et_checqueNo);
		chequeDateInput = (TextView) findViewById(R.id.et_checqueDate);
		branchInput = (EditText) findViewById(R.id.et_branchName);
		phoneInput = (EditText) findViewById(R.id.et_phoneNo);
		amountInput = (EditText) findViewById(R.id.et_amount);
		depositorInput = (EditText) findViewById(R.id.et_DepositorName);
		cityInput = (AutoCompleteTextView) findViewById(R.id.sp_cityName);
		bankInput = (AutoCompleteTextView) findViewById(R.id.sp_bankName);
		checkButton = (Button) findViewById(R.id.btn_check);
		addButton = (Button) findViewById(R.id.btn_Add);
		resetButton = (Button) findViewById(R.id.btn_reset);
		homeButton = (Button) findViewById(R.id.btn_home);
		amountWordsView = (TextView) findViewById(R.id.tv_amtWord);
		rootLayout = (RelativeLayout) findViewById(R.id.rl_containerParent);
		addressView = (TextView) findViewById(R.id.tv_address);

		bankInput.setFocusable(true);
		cityInput.setFocusable(true);
		chequeDateInput.setFocusable(true);

		menuView = (TextView) findViewById(R.id.tv_menu);
		menuView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				NavigationMenuHelper.showMenu(ChequeLoading.this, v,
						"chequeloading");
			}
		});

		// Returning true consumes every touch that lands on the root layout itself, so those
		// touches go no further. Touches on child views are still delivered to the children first.
		rootLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		// Leaves the screen with the same slide transition that onBackPressed uses.
		homeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AmountFormatter.hideKeyboard(ChequeLoading.this);
				finish();
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});

		// Carrier IDs shorter than six characters get an alert before any network call. Six or
		// more characters pass, and the lookup then runs only if a network is available.
		checkButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (carrierIdInput.getText().length() >= 6) {

					AmountFormatter.hideKeyboard(ChequeLoading.this);

					if (!AmountFormatter
							.isNetworkAvailable(ChequeLoading.this)) {
						Toast.makeText(getApplicationContext(),
								"Please check the Network Connection.",
								Toast.LENGTH_SHORT).show();
					} else {
						new CarrierDetailsTask(carrierIdInput.getText()
								.toString()).execute();
					}
				} else {
					showAlertDialog(ChequeLoading.this,
							"Carrier ID is a 6 digit number");

				}
			}
		});

		// Runs the same lookup as the check button when the keyboard's Done action is pressed.
		// Returning false leaves the default handling of the action in place.
		carrierIdInput.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					if (carrierIdInput.getText().length() >= 6) {

						AmountFormatter.hideKeyboard(ChequeLoading.this);
						if (!AmountFormatter
								.isNetworkAvailable(ChequeLoading.this)) {
							Toast.makeText(getApplicationContext(),
									"Please check the Network Connection.",
									Toast.LENGTH_SHORT).show();
						} else {
							new CarrierDetailsTask(carrierIdInput.getText()
									.toString()).execute();
						}

					} else {
						showAlertDialog(ChequeLoading.this,
								"Carrier ID is a 6 digit number");
					}
				}

				return false;
			}
		});

		// Reset goes through a confirmation dialog. The actual clearing happens in onConfirmed.
		resetButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AmountFormatter.hideKeyboard(ChequeLoading.this);
				showConfirmDialog(ChequeLoading.this,
						"Unsaved changes will be lost. Do you want to continue?");
			}
		});

		// The date field is a TextView, so its value can only be set by the picker opened here.
		chequeDateInput.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				AmountFormatter.hideKeyboard(ChequeLoading.this);
				showDatePicker(chequeDateInput);
			}
		});

		// Checks run in a fixed order, and only the first failing rule produces an alert. Only
		// when every rule passes does the summary dialog open.
		addButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AmountFormatter.hideKeyboard(ChequeLoading.this);
				// All nine fields must hold non-blank text. If any is blank, the else branch shows
				// one alert and marks every blank field with the error drawable.
				if (amountInput.getText().toString().trim().length() > 0
						&& carrierIdInput.getText().toString().trim().length() > 0
						&& chequeNoInput.getText().toString().trim().length() > 0
						&& chequeDateInput.getText().toString().trim().length() > 0
						&& branchInput.getText().toString().trim().length() > 0
						&& depositorInput.getText().toString().trim().length() > 0
						&& bankInput.getText().toString().trim().length() > 0
						&& cityInput.getText().toString().trim().length() > 0
						&& phoneInput.getText().toString().trim().length() > 0) {

					// Requires exactly six characters. Five or seven characters both produce the
					// cheque-number alert.
					if (chequeNoInput.getText().toString().trim().length() == 6) {

						// The trimmed field is parsed as an int. For example, 500 passes and 499
						// produces the amount alert.
						if (Integer.parseInt(amountInput.getText().toString()
								.trim()) >= 500) {

							// Ten or more characters pass, so an eleven-digit entry is also
							// accepted.
							if (phoneInput.getText().toString().trim()
									.length() >= 10) {

								// Keeps the soft keyboard hidden while the summary dialog is open.
								getWindow()
										.setSoftInputMode(
												WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
								showChequeDetailPopup();
							} else {
								showAlertDialog(ChequeLoading.this,
										"Mobile number should be 10 digit number");
							}
						} else {
							showAlertDialog(ChequeLoading.this,
									"Cheque amount should be greater than 500");
						}
					} else {
						showAlertDialog(ChequeLoading.this,
								"Cheque number is 6 digit number");
					}
				} else {
					// The error drawables set below stay in place until clearForm removes them.
					showAlertDialog(ChequeLoading.this,
							"Please enter all the fields.");
					if (amountInput.getText().toString().trim().length() == 0) {
						amountInput
								.setCompoundDrawablesWithIntrinsicBounds(
										0,
										0,
										R.drawable.error_d,
										0);
					}
					if (carrierIdInput.getText().toString().trim().length() == 0) {
						carrierIdInput
								.setCompoundDrawablesWithIntrinsicBounds(
										0,
										0,
										R.drawable.error_d,
										0);
					}
					if (chequeNoInput.getText().toString().trim().length() == 0) {
						chequeNoInput
								.setCompoundDrawablesWithIntrinsicBounds(
										0,
										0,
										R.drawable.error_d,
										0);
					}
					if (chequeDateInput.getText().toString().trim().length() == 0) {
						chequeDateInput
								.setCompoundDrawablesWithIntrinsicBounds(
										0,
										0,
										R.drawable.error_d,
										0);
					}
					if (branchInput.getText().toString().trim().length() == 0) {
						branchInput
								.setCompoundDrawablesWithIntrinsicBounds(
										0,
										0,
										R.drawable.error_d,
										0);
					}
					if (depositorInput.getText().toString().trim().length() == 0) {
						depositorInput
								.setCompoundDrawablesWithIntrinsicBounds(
										0,
										0,
										R.drawable.error_d,
										0);
					}
					if (bankInput.getText().toString().trim().length() == 0) {
						bankInput
								.setCompoundDrawablesWithIntrinsicBounds(
										0,
										0,
										R.drawable.error_d,
										0);
					}
					if (cityInput.getText().toString().trim().length() == 0) {
						cityInput
								.setCompoundDrawablesWithIntrinsicBounds(
										0,
										0,
										R.drawable.error_d,
										0);
					}
					if (phoneInput.getText().toString().trim().length() == 0) {
						phoneInput
								.setCompoundDrawablesWithIntrinsicBounds(
										0,
										0,
										R.drawable.error_d,
										0);
					}
				}

			}
		});

		// When the bank field loses focus, any non-blank text that is not exactly one of bankNames
		// is cleared and an alert is shown. Only the ends of the text are trimmed, and the match
		// is case-sensitive.
		bankInput.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					if (bankInput.getText().toString().trim().length() > 0) {
						if (!bankNames.contains(bankInput.getText().toString()
								.trim())) {
							bankInput.setText("");
							showAlertDialog(ChequeLoading.this,
									"Incorrect Bank Name");
						}
					}
				}

			}
		});

		// Applies the same exact-match rule to the city field, checked against cityNames.
		cityInput.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					if (cityInput.getText().toString().trim().length() > 0) {
						if (!cityNames.contains(cityInput.getText().toString()
								.trim())) {
							cityInput.setText("");
							showAlertDialog(ChequeLoading.this, "Incorrect City Name");
						}
					}
				}

			}
		});

		// Updates the amount in words under the field on every change. An empty field blanks and
		// hides the words view.
		amountInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (amountInput.getText().toString().trim().length() > 0) {
					 // Parses the untrimmed text, while the guard above tests the trimmed length.
					 String amounNoutWord = NumberToWords.convert(Integer.parseInt(amountInput.getText().toString()));
					 amountWordsView.setText("Rupees "+amounNoutWord+" Only.");
					amountWordsView.setVisibility(View.VISIBLE);
				} else {
					amountWordsView.setText(" ");
					amountWordsView.setVisibility(View.GONE);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Picking a suggestion that exactly matches a known bank moves focus on to the city field.
		// Otherwise bankCode is emptied.
		bankInput.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if (bankNames.contains(bankInput.getText().toString().trim())) {
					cityInput.requestFocus();
				} else {
					bankCode = "";
				}

			}
		});

		// A suggestion that exactly matches a known city moves focus on to the branch field.
		cityInput.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if (cityNames.contains(cityInput.getText().toString().trim())) {
					branchInput.requestFocus();
				}

			}
		});

		// Fills the bank and city suggestions from the database, or starts the download. When
		// there is no local data and no network, this finishes the screen.
		loadMasterData();

		// Next on the cheque-number keyboard jumps to the date field and fires its click, opening
		// the picker at once. Returning true consumes the action so the default focus move does
		// not also run.
		chequeNoInput.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					chequeDateInput.requestFocus();
					chequeDateInput.callOnClick();
					return true;
				}
				return false;
			}
		});

		// These watchers are added after the amount-to-words watcher, so both run when the amount
		// field changes.
		amountInput.addTextChangedListener(new FieldTextWatcher(amountInput));
		carrierIdInput.addTextChangedListener(new FieldTextWatcher(
				carrierIdInput));
		chequeNoInput.addTextChangedListener(new FieldTextWatcher(chequeNoInput));
		chequeDateInput.addTextChangedListener(new FieldTextWatcher(
				chequeDateInput));
		branchInput.addTextChangedListener(new FieldTextWatcher(branchInput));
		depositorInput
				.addTextChangedListener(new FieldTextWatcher(depositorInput));
		bankInput.addTextChangedListener(new FieldTextWatcher(bankInput));
		cityInput.addTextChangedListener(new FieldTextWatcher(cityInput));
		phoneInput.addTextChangedListener(new FieldTextWatcher(phoneInput));

		// With a threshold of 1, carrier suggestions appear after the first typed character.
		recentCarrierIds = AmountFormatter.getCarrierIds(this);
		CarrierIdAdapter carrierIdAdapter = new CarrierIdAdapter(this,
				android.R.layout.simple_spinner_dropdown_item, recentCarrierIds);
		carrierIdInput.setThreshold(1);
		carrierIdInput.setAdapter(carrierIdAdapter);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Uses the same slide transition as the home button.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	/**
	 * Opens a picker preset to today and validates the choice. A future date, or one more than 30
	 * whole days old, is rejected with an alert and clears tv. Otherwise tv receives dd-MM-yyyy,
	 * and focus moves to the bank field with the keyboard shown.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("SimpleDateFormat")
	public void showDatePicker(final TextView tv) {
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		final Date todays = new Date();
		// Recomputed on every opening, so a screen left open across midnight compares against the
		// new day.
		todayDate = Integer.parseInt(sdf.format(todays));

		final Calendar c = Calendar.getInstance();

		int cyear = c.get(Calendar.YEAR);
		int cmonth = c.get(Calendar.MONTH);
		int cday = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog dateDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker datepicker, int syear,
							int smonth, int sday) {

						// Pads day and month to two digits so the concatenation is always eight
						// digits. For example, month index 2 and day 5 become "03" and "05", so
						// year Y yields the integer Y0305.
						String day = "" + sday;
						String month = "" + (smonth + 1);

						if (sday <= 9) {
							day = "0" + sday;
						}

						if ((smonth + 1) <= 9) {

							month = "0" + (smonth + 1);
						}
						chequeDateValue = Integer.parseInt(syear + month + day);

						Date todates = null;
						try {
							// Parsing the same digits back gives midnight of the picked day, which
							// the age check below measures from.
							todates = sdf.parse("" + chequeDateValue);
						} catch (ParseException e) {
							e.printStackTrace();
						}

						// Compares yyyyMMdd integers. Today's value is not greater than itself, so
						// a cheque dated today is allowed.
						if (chequeDateValue > todayDate) {

							showAlertDialog(ChequeLoading.this,
									"Future date can not be accepted as cheque date");
							tv.setText("");
						} else {
							// todays carries the current time of day while todates is midnight. A
							// cheque dated today therefore gives a difference of a few hours,
							// which converts to 0 days.
							long diffrence = todays.getTime()
									- todates.getTime();

							// DAYS.convert truncates, so 30 days plus any number of hours counts
							// as 30 and passes, while 31 days fails.
							if (TimeUnit.DAYS.convert(diffrence,
									TimeUnit.MILLISECONDS) <= 30) {

								System.out.println("Both Dates are equal");
								// Stored as dd-MM-yyyy, the exact pattern SaveChequeTask parses.
								tv.setText(day + "-" + month + "-" + syear);
								bankInput.requestFocus();
								AmountFormatter.showKeyboard(ChequeLoading.this);

							} else {
								showAlertDialog(ChequeLoading.this,
										"Cheque date can not be less than 30 days");

								tv.setText("");

							}
						}
					}
				}, cyear, cmonth, cday);

		dateDialog.show();

	}

	/**
	 * Shows the receipt after a successful save. It combines the server response (receipt number,
	 * and the message shown as the loading date), the sent request, carrierInfo and the
	 * still-filled form fields, so the form must not be cleared before it runs. The dialog cannot
	 * be cancelled, and its close button finishes the activity, so the flow ends after one saved
	 * cheque.
	 */
	public void showFinalDetailPopup(
			final SaveCashRequest saveCashRequest,
			CashLoadingResponse cashLoadingResponse) {

		final Dialog dialog = new Dialog(ChequeLoading.this);
		dialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.cheque_loading_finaldetail_popup);
		ScreenStyler.applyStyle(this, dialog.findViewById(android.R.id.content));
		dialog.setCancelable(false);

		TextView receiptnNo_Tv = (TextView) dialog.findViewById(R.id.tv_receiptNo);
		TextView dateTime_Tv = (TextView) dialog.findViewById(R.id.tv_dateTime);
		TextView carrierId_Tv = (TextView) dialog.findViewById(R.id.tv_carrierId);
		TextView carrierName_Tv = (TextView) dialog.findViewById(R.id.tv_carrierName);
		TextView receiveAmount_Tv = (TextView) dialog.findViewById(R.id.tv_receiveAmount);
		TextView amountWords_Tv = (TextView) dialog.findViewById(R.id.tv_amountWords);
		TextView location_Tv = (TextView) dialog.findViewById(R.id.tv_Location);
		TextView cashiername_Tv = (TextView) dialog.findViewById(R.id.tv_cashierNAme);
		TextView depositorName_Tv = (TextView) dialog.findViewById(R.id.tv_depositorName);
		ImageView signature_Iv = (ImageView) dialog.findViewById(R.id.iv_captureImage);
		TextView chequeNo_Tv = (TextView) dialog.findViewById(R.id.tv_chequeNO);
		TextView chequeDate_Tv = (TextView) dialog.findViewById(R.id.tv_chequeDate);
		TextView bank_Tv = (TextView) dialog.findViewById(R.id.tv_bank);
		TextView cityBranch_Tv = (TextView) dialog.findViewById(R.id.tv_CityBranch);
		ImageView close = (ImageView) dialog.findViewById(R.id.iv_close);

		// The signature image is hidden on this screen.
		signature_Iv.setVisibility(View.GONE);

		receiptnNo_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Receipt Number : </font> <font color=#245EDE >"+ cashLoadingResponse.getReceiptNo() + "</font>"));
		dateTime_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Loading Date : </font> <font color=#000000>"+ cashLoadingResponse.getMsg() + "</font>"));
		carrierId_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Carrier ID : </font> <font color=#000000>"+ saveCashRequest.getCarrieerID() + "</font>"));
		carrierName_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Carrier Name : </font> <font color=#000000>"+ carrierInfo.getCarrierName() + "</font>"));
		receiveAmount_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Received Amount : </font> <font color=#245EDE>"+ "\u20B9 " + AmountFormatter.formatAmount(saveCashRequest.getAmount()) + "</font>"));
		// The words come from the amount field rather than the request. Both hold the same digits,
		// because the request stores the trimmed field text.
		amountWords_Tv.setText(Html.fromHtml("<font color=#245EDE>" + "Rupees " + NumberToWords.convert(Integer.parseInt(amountInput.getText().toString())) + " Only." + "</font>"));
		location_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Location ID : </font> <font color=#000000>"+ saveCashRequest.getMerchantNo() + "</font>"));
		cashiername_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Cashier Name : </font> <font color=#000000>"+ saveCashRequest.getCashierName() + "</font>"));
		depositorName_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Depositor Name : </font> <font color=#000000>"+ saveCashRequest.getDespositor() + "</font>"));
		chequeNo_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Cheque No : </font> <font color=#000000>"+ saveCashRequest.getInstrumentno() + "</font>"));
		// Stays empty if the request date does not parse, in which case the row shows no date.
		String chequeDate = "";
		try {
			// Parsing and output both use dd/MM/yyyy, the form that SaveChequeTask produced.
			DateFormat dataFormat = new SimpleDateFormat("dd/MM/yyyy");
			Date dates = dataFormat.parse(saveCashRequest.getInstrumentdate());
			DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
			chequeDate = outputFormat.format(dates);
		} catch (Exception e) {
			e.printStackTrace();
		}
		chequeDate_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Cheque Date : </font> <font color=#000000>"+ chequeDate + "</font>"));
		bank_Tv.setText(Html.fromHtml("<font color=#7c7c7c> Bank Name : </font> <font color=#000000>"+ bankInput.getText().toString().trim() + "</font>"));
		cityBranch_Tv.setText(Html.fromHtml("<font color=#7c7c7c> City/Branch : </font> <font color=#000000>"+ cityInput.getText().toString().trim() + "/"+ saveCashRequest.getBranchName() + "</font>"));

		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The soft-input change is wrapped so that a failure there still reaches finish
				// below.
				try {
					ChequeLoading.this
							.getWindow()
							.setSoftInputMode(
									WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				} catch (Exception e) {
					e.printStackTrace();
				}
				finish();

			}
		});

		dialog.show();
	}

	/**
	 * Shows the result of the carrier lookup. A flag of "s", in any case, shows the name and
	 * address with Confirm and CANCEL. Any other flag shows the server's error text with only
	 * BACK. Confirm commits the carrier, while CANCEL or BACK clears the whole form.
	 */
	@SuppressLint("InflateParams")
	public void showCarrierAddressPopup(final CarrierInforResponse info) {

		final Dialog dialog = new Dialog(ChequeLoading.this);
		dialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.address_popup);
		ScreenStyler.applyStyle(this, dialog.findViewById(android.R.id.content));
		// Dismissing with the back key skips both button handlers, so the carrier field stays
		// editable and the form is left as it was.
		dialog.setCancelable(true);

		final TextView address = (TextView) dialog.findViewById(R.id.addres);
		TextView cid = (TextView) dialog.findViewById(R.id.tv_popCarrierID);
		TextView cTitle = (TextView) dialog.findViewById(R.id.tv_cTitle);
		Button confirm = (Button) dialog.findViewById(R.id.Confirm);
		Button cancel = (Button) dialog.findViewById(R.id.cancel);

		if (info.getFlag().equalsIgnoreCase("s")) {
			address.setText(Html.fromHtml("<font color=#E7700F>"
					+ info.getCarrierName().toString()
					+ "<br></font> <font color=#7c7c7c bold>"
					+ info.getCarrierAddress().toString() + "</font>"));
			// Uses the text currently in the carrier field, which is the ID that was sent.
			cid.setText("Carrier ID : " + carrierIdInput.getText().toString());
			confirm.setVisibility(View.VISIBLE);
			cancel.setVisibility(View.VISIBLE);
			cancel.setText("CANCEL");
		} else {
			address.setText("");
			cid.setText("" + info.getErrMessage());
			confirm.setVisibility(View.GONE);
			cancel.setVisibility(View.VISIBLE);
			cancel.setText("BACK");
		}

		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addressView.setVisibility(View.VISIBLE);
				String addressHtml = "<font color=#E7700F>"
						+ info.getCarrierName().toString()
						+ "\n<br></font> <font color=#FFFFFF bold>\n"
						+ info.getCarrierAddress().toString()
						+ "</font>";
				addressView.setText(Html.fromHtml(addressHtml));

				// On Lollipop and later the container slides in using the screen height. Earlier
				// levels simply make it visible.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					// Set first so that animationListener treats this animation as a reveal.
					animationState = "show";
					SlideAnimator
							.slideIn(detailContainer,
									globalApp.getScreenHghht(),
									animationListener);
				} else {
					detailContainer.setVisibility(View.VISIBLE);
				}

				// Each ID is stored once, so confirming a repeat ID leaves the saved list
				// unchanged.
				if (!recentCarrierIds.contains(carrierIdInput.getText()
						.toString().trim())) {
					recentCarrierIds.add(carrierIdInput.getText().toString()
							.trim());
					AmountFormatter.saveCarrierIds(ChequeLoading.this,
							recentCarrierIds);
				}
				// Locking the field keeps the carrier ID equal to the one just confirmed.
				// clearForm unlocks it.
				carrierIdInput.setEnabled(false);
				dialog.dismiss();
			}
		});
		// CANCEL and BACK both empty the carrier field and the address, then reset the whole form
		// through clearForm.
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				carrierIdInput.setText("");
				addressView.setText("");
				carrierIdInput.setText("");
				clearForm();
				dialog.dismiss();

			}
		});

		cTitle.setTypeface(ScreenStyler.getTypeface(this, "bold"));
		dialog.show();
	}

	/**
	 * Declining to retry the master download closes the screen.
	 */
	@Override
	public void onRetryCancelled() {
		finish();
	}

	/**
	 * Returns the screen to its first state. It empties every input and the address, blanks the
	 * words text, hides the details and address views, removes the error drawables and re-enables
	 * the carrier field. It is called directly, at the end of the hide animation, and from the
	 * carrier popup's CANCEL or BACK.
	 */
	public void clearForm() {
		carrierIdInput.setText("");
		chequeNoInput.setText("");
		chequeDateInput.setText("");
		branchInput.setText("");
		amountInput.setText("");
		depositorInput.setText("");
		cityInput.setText("");
		bankInput.setText("");
		addressView.setText("");
		amountInput.setText("");
		phoneInput.setText("");
		amountWordsView.setText(" ");
		detailContainer.setVisibility(View.GONE);
		addressView.setVisibility(View.GONE);
		amountInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		carrierIdInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		chequeNoInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		chequeDateInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		branchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		depositorInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		bankInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		cityInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		phoneInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		carrierIdInput.setEnabled(true);
	}

	/**
	 * Runs after the reset confirmation. On Lollipop and later the form is cleared only when the
	 * slide-out ends, so the fields stay filled while they move off screen.
	 */
	@Override
	public void onConfirmed() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			animationState = "hide";
			SlideAnimator.slideOut(detailContainer,
					globalApp.getScreenHghht(), animationListener);
		} else {
			clearForm();
		}
	}

	/**
	 * Clearing the flag before finishing means that a later alert only closes itself.
	 */
	@Override
	public void onAlertClosed() {
		if (pendingFinish) {
			pendingFinish = false;
			finish();
		}
	}

	/**
	 * A retry repeats the network check. When offline it finishes the screen, as loadMasterData
	 * does.
	 */
	@Override
	public void onRetry() {
		if (!AmountFormatter.isNetworkAvailable(this)) {
			Toast.makeText(getApplicationContext(),
					"Please check the Network Connection.",
					Toast.LENGTH_SHORT).show();
			finish();
		} else {
			new MasterDataTask().execute();
		}
	}

	// Master data
	public void loadMasterData() {

		// The local tables are used only when both the bank and the city table have rows. If
		// either is empty, both lists are downloaded and both tables rebuilt.
		dbHelper.open();

		if (dbHelper.hasRows("bank")
				&& dbHelper.hasRows("city")) {

			bankMasters = new ArrayList<BankMasterResponse>();
			bankMasters = dbHelper.loadBanks();

			bankNames = new ArrayList<String>();
			// bankNames is built in the same order as bankMasters, and each pair is logged.
			for (int i = 0; i < bankMasters.size(); i++) {
				bankNames.add(bankMasters.get(i).getBankName());
				Log.v("BANK NAME..... DB", bankMasters.get(i).getBankName()
						+ "...BANK CODE....."
						+ bankMasters.get(i).getBankCode());
			}

			CarrierIdAdapter bankAdapter = new CarrierIdAdapter(this,
					android.R.layout.simple_spinner_dropdown_item, bankNames);
			bankInput.setThreshold(1);
			bankInput.setAdapter(bankAdapter);

			cityInfos = new ArrayList<CityInfoResponse>();
			cityInfos = dbHelper.loadCities();

			cityNames = new ArrayList<String>();
			for (int i = 0; i < cityInfos.size(); i++) {

				cityNames.add(cityInfos.get(i).getCityName());

			}

			CarrierIdAdapter cityAdapter = new CarrierIdAdapter(this,
					android.R.layout.simple_spinner_dropdown_item, cityNames);
			cityInput.setThreshold(1);
			cityInput.setAdapter(cityAdapter);

		} else {
			// With no local data and no network there are no bank or city choices to offer, so the
			// screen closes after the toast.
			if (!AmountFormatter.isNetworkAvailable(this)) {
				Toast.makeText(getApplicationContext(),
						"Please check the Network Connection.",
						Toast.LENGTH_SHORT).show();
				finish();
			} else {
				new MasterDataTask().execute();
			}

		}

		dbHelper.close();
	}

	/**
	 * Downloads the city list and then the bank list in one background run. Back on the main
	 * thread it replaces both local tables and both suggestion adapters. The task's result type is
	 * the bank response, so the city list is passed along through the cityInfos field instead.
	 */
	public class MasterDataTask extends
			AsyncTask<String, String, ResponseBeanForList<BankMasterResponse>> {

		public ProgressDialog progressDialog;
		public CityMasterRequest cityMasterRequest;
		public BankDetailsRequest bankDetailsRequest;

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			progressDialog = new ProgressDialog(ChequeLoading.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Updating Bank and City master data");
			progressDialog.show();

			// Both requests are built on the main thread before the background work starts. The
			// city request sends an empty city name.
			cityMasterRequest = new CityMasterRequest();
			cityMasterRequest.setApplicationType("TransAct");
			cityMasterRequest.setAppName("TransAct");
			cityMasterRequest.setCityName("");
			cityMasterRequest.setIMEI(AmountFormatter
					.getDeviceId(ChequeLoading.this));
			cityMasterRequest.setSourceDevice("Android");
			cityMasterRequest.setSourceName("Mobile");
			cityMasterRequest.setTokenNo(SessionStore.tokenNo);

			// The bank request gets its token later, in doInBackground, after the city call.
			bankDetailsRequest = new BankDetailsRequest();
			bankDetailsRequest.setUpdatedDate("");
			bankDetailsRequest.setSourceName("Mobile");
			bankDetailsRequest.setSourceDevice("Android");
			bankDetailsRequest.setIMEI(AmountFormatter
					.getDeviceId(ChequeLoading.this));
			bankDetailsRequest.setAppName("TransAct");
			bankDetailsRequest.setApplicationType("TransAct");
		}

		@Override
		public ResponseBeanForList<BankMasterResponse> doInBackground(
				String... params) {

			// Runs on a background thread, sending the city request first.
			ResponseBeanForList<CityInfoResponse> cityInfo = networkService
					.getCityMaster(cityMasterRequest);

			if (cityInfo != null) {

				if (cityInfo.getIsSuccess().equalsIgnoreCase("s")) {

					// cityInfos is replaced only on a successful city reply. Otherwise it keeps
					// the list it already held, which is empty if the screen never loaded one.
					cityInfos = cityInfo.getData();

					// Stores the token from the city reply so that the bank request sent next
					// carries it.
					SessionStore.tokenNo = cityInfo.getTokenNo();

				}

			}
			// Set after the city call so the bank request picks up any token that reply brought.
			bankDetailsRequest.setTokenNo(SessionStore.tokenNo);
			return networkService
					.getBankMaster(bankDetailsRequest);
		}

		@Override
		public void onPostExecute(ResponseBeanForList<BankMasterResponse> result) {
			super.onPostExecute(result);

			// A null bank reply, or a null city list, falls through to the retry dialog below.
			if (result != null && cityInfos != null) {
				// The bank reply's token replaces the stored one before the success flag is
				// checked.
				SessionStore.tokenNo = result.getTokenNo();
				if (result.getIsSuccess().equalsIgnoreCase("s")) {
					// Tables are cleared and refilled only when both lists are non-empty, so an
					// empty download leaves the stored rows in place.
					if (result.getData().size() > 0 && cityInfos.size() > 0) {

						bankMasters = result.getData();

						// Both tables are cleared before inserting, so each download replaces the
						// stored rows rather than adding to them.
						dbHelper.clearBankTable();
						dbHelper.clearCityTable("");

						bankNames = new ArrayList<String>();
						for (int i = 0; i < bankMasters.size(); i++) {
							bankNames.add(bankMasters.get(i).getBankName());
							dbHelper.insertBank(bankMasters.get(i)
									.getBankName(), bankMasters.get(i)
									.getBankCode());
						}

						CarrierIdAdapter bankAdapter = new CarrierIdAdapter(
								ChequeLoading.this,
								android.R.layout.simple_spinner_dropdown_item,
								bankNames);
						bankInput.setThreshold(1);
						bankInput.setAdapter(bankAdapter);

						cityNames = new ArrayList<String>();
						for (int i = 0; i < cityInfos.size(); i++) {

							cityNames.add(cityInfos.get(i).getCityName());
							// Each city is stored with its name, city ID and state ID, in list
							// order, alongside its entry in cityNames.
							dbHelper.insertCity(cityInfos.get(i).getCityName(),
									cityInfos.get(i).getCityId(), cityInfos
											.get(i).getStateId());
						}

						CarrierIdAdapter cityAdapter = new CarrierIdAdapter(
								ChequeLoading.this,
								android.R.layout.simple_spinner_dropdown_item,
								cityNames);
						cityInput.setThreshold(1);
						cityInput.setAdapter(cityAdapter);

						dbHelper.close();

					} else {
						// The bank list is checked first. An empty bank list gives the bank
						// message even when the city list is also empty, and an empty city list
						// alone gives the city message.
						if (result.getData().size() == 0) {
							showRetryDialog(ChequeLoading.this,
									"Unable to update Bank master.Please try again");
						} else if (cityInfos.size() == 0) {
							showRetryDialog(ChequeLoading.this,
									"Unable to update City master.Please try again");
						} else {
							showRetryDialog(ChequeLoading.this,
									"Unable to update Bank and City master.Please try again");
						}
					}

				}
			} else {

				showRetryDialog(ChequeLoading.this,
						"Unable to update Bank and City master.Please try again");
			}

			// The progress dialog is dismissed at the end of every branch above.
			if (progressDialog.isShowing())
				progressDialog.dismiss();
		}
	}

	/**
	 * Looks up one carrier ID on the server. The ID is captured at construction, so edits to the
	 * field made while the task runs do not change the request.
	 */
	public class CarrierDetailsTask
			extends
			AsyncTask<String, String, ResponseBean<com.vallelia.response_entities.CarrierInforResponse>> {

		public ProgressDialog progressDialog;
		public String carrierId = "";
		public CarrierDetailsRequest carrierRequest = new CarrierDetailsRequest();

		public CarrierDetailsTask(String carrierId) {
			this.carrierId = carrierId;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			progressDialog = new ProgressDialog(ChequeLoading.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Fetching carrier details");
			progressDialog.show();
			// Reset before the request, so no data from an earlier lookup remains in carrierInfo
			// while this one runs.
			carrierInfo = new CarrierInforResponse();

			carrierRequest.setApplicationType("TransAct");
			carrierRequest.setAppName("TransAct");
			carrierRequest.setCarrierID(carrierId);
			carrierRequest.setIMEI(AmountFormatter
					.getDeviceId(ChequeLoading.this));
			carrierRequest.setSourceDevice("Android");
			carrierRequest.setSourceName("Mobile");
			// The token is read here, on the main thread, before the request is sent.
			carrierRequest.setTokenNo(SessionStore.tokenNo);
		}

		@Override
		public ResponseBean<CarrierInforResponse> doInBackground(
				String... params) {
			return networkService
					.getCarrierDetails(carrierRequest);
		}

		@Override
		public void onPostExecute(ResponseBean<CarrierInforResponse> result) {
			super.onPostExecute(result);
			// The progress dialog closes first, before any popup or alert replaces it.
			progressDialog.dismiss();

			if (result != null) {
				// Any non-null reply updates the stored token, whatever its outcome.
				SessionStore.tokenNo = result.getTokenNo();
				// the popup is shown either way; it shows the error message when the flag is not "s".
				// A reply with no carrier data shows its message instead.
				if (result.getData() != null) {
					carrierInfo = result.getData();
					showCarrierAddressPopup(carrierInfo);
				} else {
					showAlertDialog(ChequeLoading.this, result.getMessage());
				}
			} else {

				showAlertDialog(ChequeLoading.this,
						"Unable to connect to the server. Please try again");
			}

		}

	}

	/**
	 * Shows a summary of the validated form. Confirm starts SaveChequeTask when a network is
	 * available. Cancel closes the dialog and leaves the form filled, so it can be edited and
	 * added again.
	 */
	@SuppressLint("InflateParams")
	public void showChequeDetailPopup() {
		try {
			AmountFormatter.hideKeyboard(ChequeLoading.this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final Dialog dialog = new Dialog(ChequeLoading.this);
		dialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.cheque_detail_popup);
		ScreenStyler.applyStyle(this, dialog.findViewById(android.R.id.content));
		dialog.setCancelable(true);

		TextView amount_Tv = (TextView) dialog.findViewById(R.id.amountAdded);
		TextView transporterNmae_Tv = (TextView) dialog.findViewById(R.id.transportName);
		TextView carrierId_Tv = (TextView) dialog.findViewById(R.id.carrierId);
		TextView chequeNo_Tv = (TextView) dialog.findViewById(R.id.chequeNO);
		TextView bankName_Tv = (TextView) dialog.findViewById(R.id.Bank_Name);
		TextView cityName_Tv = (TextView) dialog.findViewById(R.id.CityName);

		// Reads the carrier name from the last lookup; the details form only opens after a lookup
		// has been confirmed.
		transporterNmae_Tv.setText("Carrier Name: " + carrierInfo.getCarrierName());
		int amont = Integer.parseInt(amountInput.getText().toString());
		// Shows the amount in figures and in words from the same field. For example, a field
		// holding 1500 gives its formatted figures followed by its words and " only".
		amount_Tv.setText("Amount Rs.: " + "\u20B9" + AmountFormatter.formatAmount(amountInput.getText().toString()) + "\n"+ "Rupees " + NumberToWords.convert(amont) + " only");
		carrierId_Tv.setText("Carrier Id: "+ carrierIdInput.getText().toString());
		chequeNo_Tv.setText("Cheque no: " + chequeNoInput.getText().toString());
		bankName_Tv.setText("Bank : " + bankInput.getText().toString());
		cityName_Tv.setText("City : " + cityInput.getText().toString());

		Button confirm = (Button) dialog.findViewById(R.id.Confirm);
		Button cancel = (Button) dialog.findViewById(R.id.cancel);

		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the network check, so the offline toast leaves
				// the user on the filled form.
				dialog.dismiss();
				AmountFormatter.hideKeyboard(ChequeLoading.this);
				if (!AmountFormatter.isNetworkAvailable(ChequeLoading.this)) {
					Toast.makeText(getApplicationContext(),
							"Please check the Network Connection.",
							Toast.LENGTH_SHORT).show();
				} else {
					new SaveChequeTask().execute();
				}

			}
		});
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Builds the save request from the form in onPreExecute on the main thread, sends it in
	 * doInBackground, and in onPostExecute chooses between the receipt dialog and an alert.
	 */
	public class SaveChequeTask extends
			AsyncTask<String, String, ResponseBean<CashLoadingResponse>> {

		public SaveCashRequest saveRequest;
		public String instrumentDate = "";

		public ProgressDialog progressDialog;

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			// Not cancellable, so the form cannot be changed while the save runs.
			progressDialog = new ProgressDialog(ChequeLoading.this);
			progressDialog.setCancelable(false);
			progressDialog
					.setMessage("Saving cheque loading.\nGenerating receipt number");
			progressDialog.show();

			// Converts the displayed dd-MM-yyyy date into dd/MM/yyyy; for example, a date shown as
			// 05-03-yyyy is sent as 05/03/yyyy. If parsing fails, instrumentDate keeps its empty
			// default.
			try {
				DateFormat dataFormat = new SimpleDateFormat("dd-MM-yyyy");
				Date dates = dataFormat.parse(chequeDateInput.getText()
						.toString().trim());
				DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
				instrumentDate = outputFormat.format(dates);
			} catch (Exception e) {

				e.printStackTrace();
			}

			// The name-to-code lookup ignores case and stops at the first match. cityId is found
			// the same way in the loop below.
			for (int i = 0; i < bankMasters.size(); i++) {
				if (bankMasters.get(i).getBankName()
						.equalsIgnoreCase(bankInput.getText().toString().trim())) {
					bankCode = bankMasters.get(i).getBankCode();
					break;
				}
			}

			for (int i = 0; i < cityInfos.size(); i++) {

				if (cityInfos.get(i).getCityName()
						.equalsIgnoreCase(cityInput.getText().toString().trim())) {
					cityId = cityInfos.get(i).getCityId();
					break;
				}
			}

			saveRequest = new SaveCashRequest();
			saveRequest.setAmount(amountInput.getText().toString().trim());
			saveRequest.setApplicationType("TransAct");
			saveRequest.setAppName("TransAct");
			// The bank code, not the bank name, goes into the request's bank name field.
			saveRequest.setBankname(bankCode);
			saveRequest.setBranchName(branchInput.getText().toString().trim());
			saveRequest.setCarrieerID(carrierIdInput.getText().toString().trim());
			saveRequest.setCashierName(globalApp.getLoginID());
			saveRequest.setCity(cityId);
			saveRequest.setDespositor(depositorInput.getText().toString().trim());
			saveRequest.setDespositorMob(phoneInput.getText().toString().trim());
			saveRequest.setIMEI(AmountFormatter.getDeviceId(ChequeLoading.this));
			saveRequest.setInstrumentdate(instrumentDate);
			saveRequest.setInstrumentno(chequeNoInput.getText().toString().trim());
			// The location from the login info is passed through AmountFormatter.getMerchantNo.
			// The receipt shows the result as the location ID.
			saveRequest.setMerchantNo(AmountFormatter.getMerchantNo(globalApp
					.getmLoginInfoBean().getLocation()));
			saveRequest.setPaymentMode("CHEQUE");
			saveRequest.setSourceName("Mobile");
			saveRequest.setSourceDevice("Android");
			// Sends the token as it stood when the request was built.
			saveRequest.setTokenNo(SessionStore.tokenNo);

			int chequceAmount = Integer.parseInt(amountInput.getText()
					.toString());

		}

		@Override
		public ResponseBean<CashLoadingResponse> doInBackground(
				String... params) {
			// Runs on a background thread; the returned reply is handled in onPostExecute.
			return networkService
					.saveCashLoading(saveRequest);
		}

		@Override
		public void onPostExecute(ResponseBean<CashLoadingResponse> result) {
			super.onPostExecute(result);
			progressDialog.dismiss();
			// The receipt popup appears only when isSuccess is "s", data is present, and the data
			// flag is not "E", all in any case. Every other path alerts with the most specific
			// non-empty message: the data message for an "E" flag, otherwise the top-level
			// message. If that is empty too, it uses the generic text.
			if (result != null) {
				// The reply's token is stored before any of the checks below.
				SessionStore.tokenNo = result.getTokenNo();
				if (result.getIsSuccess().equalsIgnoreCase("s")) {
					if (result.getData() != null) {
						if (!result.getData().getFlag().equalsIgnoreCase("E")) {

							// The form is still filled at this point, which the receipt dialog
							// relies on for the bank, city and amount words.
							showFinalDetailPopup(saveRequest, result.getData());
						} else {
							if (!result.getData().getMsg().equalsIgnoreCase("")) {
								showAlertDialog(ChequeLoading.this, result.getData()
										.getMsg());
							} else {
								showAlertDialog(ChequeLoading.this,
										"Unable to save cheque loading. Please try again");
							}
						}
					} else {
						if (!result.getMessage().equalsIgnoreCase("")) {
							showAlertDialog(ChequeLoading.this, result.getMessage());
						} else {
							showAlertDialog(ChequeLoading.this,
									"Unable to save cheque loading. Please try again");
						}
					}
				} else {
					if (!result.getMessage().equalsIgnoreCase("")) {
						showAlertDialog(ChequeLoading.this, result.getMessage());
					} else {
						showAlertDialog(ChequeLoading.this,
								"Unable to save cheque loading. Please try again");
					}
				}
			} else {
				// A null response means the outcome on the server is unknown. The flag lets
				// onAlertClosed close the screen once the message is acknowledged, so the same
				// cheque is not resubmitted from this form.
				pendingFinish = true;
				showAlertDialog(ChequeLoading.this,
						"Network issue, cheque loading report and try again");

			}

		}
	}
}
