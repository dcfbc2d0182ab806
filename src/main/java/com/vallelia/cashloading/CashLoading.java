/*
 * Runs one screen that records a cash loading for a carrier. On open it fetches the cashier's cash
 * loading limits. The user looks up a carrier by ID, and confirming its address reveals the
 * amount, depositor and phone fields. The Add button checks the amount against the limits, and
 * today's deposit report is then searched for earlier mobile cash loadings for the same carrier,
 * which the user must confirm past before the save runs and a receipt is shown. The steps share
 * `limitResponse`, `carrierInfo`, `pendingAction`, `networkError` and `visibilityState`, and each
 * reply's token is copied into `SessionStore.tokenNo` for the next request. Limits must be loaded
 * before Add is used, and a carrier must be confirmed before saving, because later steps read
 * both.
 */
package com.vallelia.cashloading;

import android.animation.Animator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import com.vallelia.requestBeans.CarrierDetailsRequest;
import com.vallelia.requestBeans.CashLoadingLimitRequest;
import com.vallelia.requestBeans.DepositDetailsRequest;
import com.vallelia.requestBeans.SaveCashRequest;
import com.vallelia.response_entities.CarrierInforResponse;
import com.vallelia.response_entities.CashLoadingRequestResponse;
import com.vallelia.response_entities.CashLoadingResponse;
import com.vallelia.response_entities.DepositReportResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.NavigationMenuHelper;
import unnamed.SlideAnimator;
import unnamed.CarrierIdAdapter;
import unnamed.NumberToWords;
import unnamed.BaseActivity;
import unnamed.AmountFormatter;
import unnamed.FieldTextWatcher;
import unnamed.ConfirmDialogListener;
import unnamed.RetryDialogListener;
import unnamed.AlertDialogListener;
import unnamed.SessionStore;
import unnamed.ScreenStyler;
import unnamed.TransActService;

/**
 * The retry, confirm and alert dialogs this screen opens report back through
 * `onRetry`/`onRetryCancelled`, `onConfirmed` and `onAlertClosed`, which use the shared flags
 * below to decide what to do next.
 */
public class CashLoading extends BaseActivity implements RetryDialogListener, ConfirmDialogListener, AlertDialogListener {
	/**
	 * Created once in `onCreate` and used by the `doInBackground` of all four tasks, so it must
	 * exist before any task runs.
	 */
	public TransActService service;
	/**
	 * Holds "show" or "hide", set just before a slide animation starts so that `slideListener`
	 * knows whether to reset the form when the animation ends; it stays "" until the first slide.
	 */
	public String visibilityState = "";

	/**
	 * Carrier IDs kept on the device and used as autocomplete suggestions; a confirmed ID that is
	 * not already present is appended and written back.
	 */
	public ArrayList<String> carrierIdHistory = new ArrayList<String>();

	public AutoCompleteTextView carrierIdInput;
	public EditText amountInput;
	public EditText depositorInput;
	public EditText phoneInput;
	public TextView addressView;
	public TextView menuView;

	public Button resetButton;
	public Button homeButton;
	public Button addButton;
	public Button checkButton;
	public Button amountCheckButton;
	public TccApplicationGlobal appGlobal;
	public LinearLayout detailContainer;
	public RelativeLayout containerLayout;
	public TextView amountWordsView;
	/**
	 * Stays null until a `CashLimitTask` reply succeeds; the Add handler parses its string fields
	 * as floats.
	 */
	public CashLoadingRequestResponse limitResponse;
	/**
	 * Replaced by an empty object when each carrier lookup starts and by the server data when it
	 * returns; read later by the receipt and the deposit report request.
	 */
	public CarrierInforResponse carrierInfo;
	/**
	 * Names the task to rerun when the user taps retry: "summary" for the deposit report, "limit"
	 * for the limits, or "" for none.
	 */
	public String pendingAction = "";

	/**
	 * Set only when a save gets no reply, so that closing the alert that follows also closes the
	 * screen.
	 */
	public boolean networkError = false;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.cash_loading_activity);
		Window currentWindow = getWindow();
		// The window background is set before styling so that the whole content view sits over the
		// app background drawable.
		currentWindow.setBackgroundDrawableResource(R.drawable.app_bg);
		ScreenStyler.applyStyle(this, findViewById(android.R.id.content));
		// The service takes this activity as its context; the limits request issued further down
		// depends on it being ready.
		service = new TransActService(this);
		appGlobal = (TccApplicationGlobal) getApplicationContext();
		detailContainer = (LinearLayout) findViewById(R.id.ll_detailContainer);
		carrierIdInput = (AutoCompleteTextView) findViewById(R.id.et_carrierID);
		amountInput = (EditText) findViewById(R.id.et_amount);
		depositorInput = (EditText) findViewById(R.id.et_depositorName);
		phoneInput = (EditText) findViewById(R.id.et_PhoneNo);
		checkButton = (Button) findViewById(R.id.btn_check);
		amountCheckButton = (Button) findViewById(R.id.btn_amt_check);
		addButton = (Button) findViewById(R.id.btn_Add);
		resetButton = (Button) findViewById(R.id.btn_reset);
		addressView = (TextView) findViewById(R.id.tv_address);
		amountWordsView = (TextView) findViewById(R.id.tv_amtWord);
		menuView = (TextView) findViewById(R.id.tv_menu);
		homeButton = (Button) findViewById(R.id.btn_home);
		containerLayout = (RelativeLayout) findViewById(R.id.rl_containerParent);

		// Returning true consumes every touch that reaches the parent layout without being handled
		// by one of its children.
		containerLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		menuView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The "cashloading" tag passed to the menu helper identifies this screen to it.
				NavigationMenuHelper.showMenu(CashLoading.this, v, "cashloading");
			}
		});

		homeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The keyboard is hidden before `finish()` so it does not stay open over the
				// previous screen; the slide-right animation matches the one used in
				// `onBackPressed`.
				AmountFormatter.hideKeyboard(CashLoading.this);
				CashLoading.this.finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});

		checkButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Any trimmed ID of six or more characters is accepted, e.g. "123456" starts a
				// lookup while "12345" shows the alert; the task receives the field text as typed.
				if (carrierIdInput.getText().toString().trim().length() >= 6) {
					AmountFormatter.hideKeyboard(CashLoading.this);
					if (!AmountFormatter.isNetworkAvailable(CashLoading.this)) {
						Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
					} else {
						new CarrierDetailsTask(carrierIdInput.getText().toString()).execute();
					}
				} else {
					showAlertDialog(CashLoading.this, "Carrier ID is a 6 digit number");
				}

			}
		});

		// The keyboard's Done action runs the same check as the Check button, so either one can
		// start a lookup.
		carrierIdInput.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					if (carrierIdInput.getText().toString().trim().length() >= 6) {
						AmountFormatter.hideKeyboard(CashLoading.this);
						if (!AmountFormatter.isNetworkAvailable(CashLoading.this)) {
							Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
						} else {
							new CarrierDetailsTask(carrierIdInput.getText().toString()).execute();
						}
					} else {
						showAlertDialog(CashLoading.this, "Carrier ID is a 6 digit number");
					}
				}
				// Returning false leaves the Done action unhandled here, so the default editor
				// handling still runs afterwards.
				return false;
			}
		});

		resetButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AmountFormatter.hideKeyboard(CashLoading.this);
				// Nothing is cleared at this point; the reset happens in `onConfirmed` only after
				// the user accepts the dialog.
				showConfirmDialog(CashLoading.this, "Unsaved changes will be lost. Do you want to continue?");

			}
		});

		addButton.setOnClickListener(new OnClickListener() {



			@Override
			public void onClick(View v) {

				AmountFormatter.hideKeyboard(CashLoading.this);
				// Each of the four fields must be non-blank after trimming; otherwise the else
				// branch marks every blank field.
				if (carrierIdInput.getText().toString().trim().length() > 0 && amountInput.getText().toString().trim().length() > 0 && depositorInput.getText().toString().trim().length() > 0
						&& phoneInput.getText().toString().trim().length() > 0) {

					// Only the length is checked, so a number of ten or more characters passes.
					if (phoneInput.getText().toString().trim().length() < 10) {
						showAlertDialog(CashLoading.this, "Mobile number should be 10 digit number");
					} else {
						// The user's remaining allowance is the daily limit minus the day's total,
						// e.g. 100000 - 60000 = 40000.
						float availableLimit = Float.parseFloat(limitResponse.getUserDailyLimit()) - Float.parseFloat(limitResponse.getUserTotalfortheday());
						float entedAmount = Float.parseFloat(amountInput.getText().toString());
						// The checks run in order: minimum, maximum, user's remaining allowance,
						// then location allowance, and the first one that fails picks the title of
						// the limits dialog. With min 100, max 50000 and 40000 left, an amount of
						// 45000 passes the maximum but fails the daily check and shows "Your daily
						// limit exceeded".
						if (entedAmount >= Float.parseFloat(limitResponse.getMinTransactionAmount().toString())) {
							if (entedAmount <= Float.parseFloat(limitResponse.getMaxTransactionAmount())) {
								if (entedAmount <= availableLimit && entedAmount >= Float.parseFloat(limitResponse.getMinTransactionAmount().toString())) {
									// The location limit is only checked when the server sent one
									if (limitResponse.getLocationDailyLimit().toString().length() > 0 && limitResponse.getLocationTotalfortheday().toString().length() > 0) {
										// The location's remaining amount is its daily limit minus
										// its day's total, e.g. 200000 - 150000 = 50000.
										if (entedAmount <= Float.parseFloat(limitResponse.getLocationDailyLimit()) - Float.parseFloat(limitResponse.getLocationTotalfortheday()) && entedAmount >= Float.parseFloat(limitResponse.getMinTransactionAmount().toString())) {
											// Every limit passed, so the amount summary is shown;
											// confirming it leads on to the deposit report and
											// then the save.
											showAddDetailPopup();
										} else {
											showLimitInfo(limitResponse, "Location daily limit exceeded");
										}
									}else {
										showAddDetailPopup();
									}
								} else {
									showLimitInfo(limitResponse, "Your daily limit exceeded");
								}
							} else {
								showLimitInfo(limitResponse, "Amount exceeding max transaction");
							}
						} else {
							showLimitInfo(limitResponse, "Amount entered less than min transaction");
						}

					}
				} else {
					// Each blank field gets the error icon on its right; `resetForm` removes all
					// four icons.
					showAlertDialog(CashLoading.this, "Please Enter all fields");
					if (amountInput.getText().toString().trim().length() == 0) {
						amountInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_d, 0);
					}
					if (carrierIdInput.getText().toString().trim().length() == 0) {
						carrierIdInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_d, 0);
					}
					if (depositorInput.getText().toString().trim().length() == 0) {
						depositorInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_d, 0);
					}
					if (phoneInput.getText().toString().trim().length() == 0) {
						phoneInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_d, 0);
					}

				}

			}
		});

		// Keeps the amount in words in step with each edit of the amount field.
		amountInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (amountInput.getText().toString().trim().length() > 0) {

					// The whole field text is parsed as an int and handed to `NumberToWords`, so
					// e.g. 1500 becomes "Rupees " + the converted words + " Only.".
					String amountinWords = NumberToWords.convert(Integer.parseInt(amountInput.getText().toString()));
					amountWordsView.setText("Rupees " + amountinWords + " Only.");
					amountWordsView.setVisibility(View.VISIBLE);
				} else {
					// An emptied field both hides the words view and blanks it, so the receipt
					// never shows stale words for an empty amount.
					amountWordsView.setText(" ");
					amountWordsView.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// The info button fetches fresh limits with the "fromInfoButtom" source so that the reply
		// opens the limits dialog; when the network check fails, the screen closes.
		amountCheckButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (!AmountFormatter.isNetworkAvailable(CashLoading.this)) {
					Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
					CashLoading.this.finish();
				} else {
					new CashLimitTask("fromInfoButtom").execute();
				}
			}
		});

		// Calling Web service for limits

		if (!AmountFormatter.isNetworkAvailable(CashLoading.this)) {
			Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
			CashLoading.this.finish();
		} else {
			// The "fromHome" source loads the limits without showing them, and `limitResponse` is
			// set only when the reply succeeds.
			new CashLimitTask("fromHome").execute();
		}

		// These watchers are added after the amount-in-words watcher, so both kinds run on the
		// amount field.
		carrierIdInput.addTextChangedListener(new FieldTextWatcher(carrierIdInput));
		amountInput.addTextChangedListener(new FieldTextWatcher(amountInput));
		depositorInput.addTextChangedListener(new FieldTextWatcher(depositorInput));
		phoneInput.addTextChangedListener(new FieldTextWatcher(phoneInput));
		// `setThreshold(1)` makes suggestions from the saved IDs appear after the first typed
		// character.
		carrierIdHistory = AmountFormatter.getCarrierIds(this);
		CarrierIdAdapter adapter = new CarrierIdAdapter(this, android.R.layout.simple_spinner_dropdown_item, carrierIdHistory);
		carrierIdInput.setThreshold(1);
		carrierIdInput.setAdapter(adapter);
	}

	/**
	 * Shows the receipt for a successful save; it cannot be cancelled, and its close icon
	 * dismisses it and closes the whole screen. Carrier ID, amount, location, cashier and
	 * depositor come from the request that was sent, the carrier name from `carrierInfo`, the
	 * words from the amount field's words view, and the date and tax from the reply message.
	 */
	public void showFinalDetailPopup(final SaveCashRequest request, CashLoadingResponse data) {
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.cash_loading_finaldetail_popup);
		ScreenStyler.applyStyle(this, dialog.findViewById(android.R.id.content));
		dialog.setCancelable(false);
		TextView receiptNo = (TextView) dialog.findViewById(R.id.tv_receiptNo);
		TextView dateTime = (TextView) dialog.findViewById(R.id.tv_dateTime);
		TextView carrierId = (TextView) dialog.findViewById(R.id.tv_carrierId);
		TextView carrierName = (TextView) dialog.findViewById(R.id.tv_carrierName);
		TextView receivedAmount = (TextView) dialog.findViewById(R.id.tv_receiveAmount);
		TextView amountInWords = (TextView) dialog.findViewById(R.id.tv_amountWords);
		TextView taxCollectedSorce = (TextView) dialog.findViewById(R.id.tv_taxCollectedSorce);
		TextView location = (TextView) dialog.findViewById(R.id.tv_Location);
		TextView cashierName = (TextView) dialog.findViewById(R.id.tv_cashierNAme);
		TextView depositorName = (TextView) dialog.findViewById(R.id.tv_depositorName);
		TextView netAmountCredited = (TextView) dialog.findViewById(R.id.tv_amtReceived);
		final ImageView imgView = (ImageView) dialog.findViewById(R.id.iv_captureImage);
		ImageView close = (ImageView) dialog.findViewById(R.id.iv_close);

		imgView.setVisibility(View.GONE);
		receiptNo.setText(Html.fromHtml("<font color=#7c7c7c> Receipt Number : </font> <font color=#245EDE >" + data.getReceiptNo() + "</font>"));
		// The message carries the loading date and the tax collected, separated by a comma
		String[] datadetails = data.getMsg().split("\\s*,\\s*");
		// A message with no comma, including an empty one, splits into one element; padding it to
		// two keeps the read of index 1 below from going out of range.
		if (datadetails.length < 2) {
			datadetails = new String[] { datadetails[0], "" };
		}
		// Index 0 holds the loading date and index 1 holds the tax collected, "" when the message
		// has none.
		dateTime.setText(Html.fromHtml("<font color=#7c7c7c> Loading Date : </font> <font color=#000000>" + datadetails[0] + "</font>"));
		carrierId.setText(Html.fromHtml("<font color=#7c7c7c> Carrier ID : </font> <font color=#000000>" + request.getCarrieerID() + "</font>"));
		// The name comes from the carrier confirmed earlier, since the save reply does not carry
		// it.
		carrierName.setText(Html.fromHtml("<font color=#7c7c7c> Carrier Name : </font> <font color=#000000>" + carrierInfo.getCarrierName() + "</font>"));
		receivedAmount.setText(Html.fromHtml("<font color=#7c7c7c> Received Amount : </font> <font color=#245EDE>₹ " + AmountFormatter.formatAmount(request.getAmount()) + "</font>"));
		// Reuses the text the amount watcher last wrote, such as "Rupees ... Only.".
		amountInWords.setText(Html.fromHtml("<font color=#245EDE>" + amountWordsView.getText().toString().trim() + "</font>"));
		location.setText(Html.fromHtml("<font color=#7c7c7c> Location ID : </font> <font color=#000000>" + request.getMerchantNo() + "</font>"));
		cashierName.setText(Html.fromHtml("<font color=#7c7c7c> Cashier Name : </font> <font color=#000000>" + request.getCashierName() + "</font>"));
		depositorName.setText(Html.fromHtml("<font color=#7c7c7c> Depositor Name : </font> <font color=#000000>" + request.getDespositor() + "</font>"));

		// The tax and net rows appear only when the second part is non-blank and parses to a
		// positive int; an unparseable value leaves TCS at 0, so both rows are hidden.
		if (datadetails[1].trim().length() > 0) {
			int TCS = 0, cashAmount = 0;
			try {
				TCS = Integer.parseInt(datadetails[1]);
			} catch (NumberFormatException e1) {
				e1.printStackTrace();
			}
			if (TCS > 0) {
				taxCollectedSorce.setText(Html.fromHtml("<font color=#7c7c7c> Tax Collected at Source : </font> <font color=#245EDE>₹ " + AmountFormatter.formatAmount(TCS + "") + "</font>"));
				try {
					// Net credited is the amount minus the tax, e.g. 10000 - 150 = 9850; when the
					// amount is not an int, the exception is printed and the net row is not given
					// its text.
					cashAmount = Integer.parseInt(request.getAmount()) - Integer.parseInt(datadetails[1]);
					netAmountCredited.setText(Html.fromHtml("<font color=#7c7c7c> Net Amount Credited : </font> <font color=#245EDE>₹ " + AmountFormatter.formatAmount(cashAmount + "") + "</font>"));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}

			} else {
				taxCollectedSorce.setVisibility(View.GONE);
				netAmountCredited.setVisibility(View.GONE);
			}
		} else {
			taxCollectedSorce.setVisibility(View.GONE);
			netAmountCredited.setVisibility(View.GONE);
		}

		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closing the receipt ends the screen, so each saved loading starts over from a
				// fresh screen.
				dialog.dismiss();
				CashLoading.this.finish();
			}
		});

		dialog.show();
	}

	/**
	 * Fetches today's deposit report for the confirmed carrier at the user's location so that
	 * earlier loadings can be shown before saving again. Both dates of the range are today in
	 * dd/MM/yyyy form.
	 */
	public class DepositReportTask extends AsyncTask<String, String, ResponseBeanForList<DepositReportResponse>> {
		public DepositDetailsRequest request;
		public String date = "";
		public ProgressDialog progressDialog;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(CashLoading.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Fetching data");
			progressDialog.show();

			try {
				// The format is built inside try, so a failure leaves `date` as "" and the request
				// is sent with empty dates.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

				date = sdf.format(new Date());
			} catch (Exception e) {
				e.printStackTrace();
			}

			request = new DepositDetailsRequest();
			request.setApplicationType("TransAct");
			request.setAppName("TransAct");
			// Uses the ID from the confirmed carrier's data, not the text in the input field.
			request.setCarrierID(carrierInfo.getCarrierID());
			request.setFROMDATE(date);
			request.setIMEI(AmountFormatter.getDeviceId(CashLoading.this));
			request.setLocationID(appGlobal.getLocationID());
			request.setSourceDevice("Android");

			request.setSourceName("Mobile");
			request.setTODATE(date);
			request.setTokenNo(SessionStore.tokenNo);
		}

		@Override
		public ResponseBeanForList<DepositReportResponse> doInBackground(String... params) {
			return service.getDepositReport(request);
		}

		@Override
		public void onPostExecute(ResponseBeanForList<DepositReportResponse> result) {
			super.onPostExecute(result);

			if (result != null) {
				// Each reply carries a new token, which must be stored before any further request
				// is made.
				SessionStore.tokenNo = result.getTokenNo();

				if (result.getData() != null) {
					if (result.getData().size() > 0) {
						// Today's mobile cash loadings by this cashier for the same carrier
						ArrayList<DepositReportResponse> filteredList = new ArrayList<DepositReportResponse>();
						for (int i = 0; i < result.getData().size(); i++) {
							if (result.getData().get(i).getVARCARRIERID().equalsIgnoreCase(carrierIdInput.getText().toString().trim()) && result.getData().get(i).getVARCASHIERNAME().equalsIgnoreCase(appGlobal.getLoginID())
									&& result.getData().get(i).getVARPAYMENT().equalsIgnoreCase("CASH") && result.getData().get(i).getVARCASHLOADTYPE().equalsIgnoreCase("Mob")) {
								filteredList.add(result.getData().get(i));
							}
						}
						// With no matching records, or no data at all, the save starts straight
						// away, provided the network check passes.
						if (filteredList.size() > 0) {
							showConfirmPopup(filteredList);
						} else if (AmountFormatter.isNetworkAvailable(CashLoading.this)) {
							new SaveCashTask().execute();
						} else {
							Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
						}

					} else if (AmountFormatter.isNetworkAvailable(CashLoading.this)) {
						new SaveCashTask().execute();
					} else {
						Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
					}
				} else if (AmountFormatter.isNetworkAvailable(CashLoading.this)) {
					new SaveCashTask().execute();
				} else {
					Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
				}
			} else {
				// A null reply is treated as a connection failure, so the retry dialog reruns this
				// task through `onRetry`.
				pendingAction = "summary";
				showRetryDialog(CashLoading.this, "Unable to connect to the server. Please try again");
			}
			// The progress dialog is closed last, after the next popup or task has already been
			// started.
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}

	}

	/**
	 * Lists today's earlier matching loadings and asks whether to proceed with this amount.
	 * Callers pass only a non-empty list, so reading element 0 for the header is in range.
	 */
	public void showConfirmPopup(final ArrayList<DepositReportResponse> filteredList) {
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.cash_confirm_popup);
		ScreenStyler.applyStyle(this, dialog.findViewById(android.R.id.content));
		dialog.setCancelable(false);
		LinearLayout transRecords = (LinearLayout) dialog.findViewById(R.id.ll_transRecords);
		TextView currentDate = (TextView) dialog.findViewById(R.id.tv_currentDate);
		TextView amountText = (TextView) dialog.findViewById(R.id.tv_confitm_amt);
		TextView carrierId = (TextView) dialog.findViewById(R.id.tv_cid);
		String date = "";
		try {
			// This date is for display only and uses dashes, unlike the slashes sent in the
			// requests.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			date = sdf.format(new Date());
		} catch (Exception e) {
			e.printStackTrace();
		}

		currentDate.setText("Date: " + date);
		amountText.setText("Proceed with cash loading: " + getResources().getString(R.string.Rupee_symbol) + amountInput.getText().toString().trim());
		carrierId.setText("Carrier Id: " + filteredList.get(0).getVARCARRIERID());

		transRecords.removeAllViews();
		for (int i = 0; i < filteredList.size(); i++) {
			// One row is inflated for each earlier record and shows its formatted amount and
			// receipt number.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View listItem = inflater.inflate(R.layout.cash_record_item, null);
			TextView amountAdded = (TextView) listItem.findViewById(R.id.amountAdded);
			TextView receiptNo = (TextView) listItem.findViewById(R.id.tv_receiptNo);
			TextView carrierIdS = (TextView) listItem.findViewById(R.id.carrierId);
			TextView FormatedDate = (TextView) listItem.findViewById(R.id.tv_formatedDate);

			amountAdded.setText(getResources().getString(R.string.Rupee_symbol) + AmountFormatter.formatAmount(filteredList.get(i).getFLTAMT()));
			receiptNo.setText("Receipt No.: " + filteredList.get(i).getINTRECEIPT());
			carrierIdS.setText("Carrier Id: " + filteredList.get(i).getVARCARRIERID());
			// INVISIBLE hides the per-row carrier ID but keeps its space in the row layout, since
			// the header already shows it.
			carrierIdS.setVisibility(View.INVISIBLE);
			transRecords.addView(listItem);
		}

		Button confirm = (Button) dialog.findViewById(R.id.Confirm);
		Button cancel = (Button) dialog.findViewById(R.id.cancel);

		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Confirm starts the save; Cancel only closes the popup and leaves the form filled
				// so the user can change it.
				dialog.dismiss();
				if (AmountFormatter.isNetworkAvailable(CashLoading.this)) {
					new SaveCashTask().execute();
				} else {
					Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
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
	 * Saves the loading from the current form values and then shows the receipt, or an alert built
	 * from the reply. The request is built in `onPreExecute` on the UI thread, so it reflects the
	 * fields at the moment the task starts.
	 */
	public class SaveCashTask extends AsyncTask<String, String, ResponseBean<CashLoadingResponse>> {
		public SaveCashRequest request;
		public String date = "";
		public ProgressDialog progressDialog;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(CashLoading.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Saving cash loading.\nGenerating receipt number");
			progressDialog.show();

			try {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

				date = sdf.format(new Date());
			} catch (Exception e) {
				e.printStackTrace();
			}

			request = new SaveCashRequest();
			request.setAmount(amountInput.getText().toString().trim());
			request.setApplicationType("TransAct");
			request.setAppName("TransAct");
			// Bank, branch, city and instrument number are sent blank because the payment mode is
			// always "CASH" here.
			request.setBankname("");
			request.setBranchName("");
			request.setCarrieerID(carrierIdInput.getText().toString().trim());
			request.setCashierName(appGlobal.getLoginID());
			request.setCity("");
			request.setDespositor(depositorInput.getText().toString().trim());
			request.setDespositorMob(phoneInput.getText().toString().trim());
			request.setIMEI(AmountFormatter.getDeviceId(CashLoading.this));
			request.setInstrumentdate(date);
			request.setInstrumentno("");
			// The merchant number is derived from the login's location through `AmountFormatter`.
			request.setMerchantNo(AmountFormatter.getMerchantNo(appGlobal.getmLoginInfoBean().getLocation()));
			request.setPaymentMode("CASH");
			request.setSourceName("Mobile");
			request.setSourceDevice("Android");
			request.setTokenNo(SessionStore.tokenNo);
		}

		@Override
		public ResponseBean<CashLoadingResponse> doInBackground(String... params) {
			return service.saveCashLoading(request);
		}

		@Override
		public void onPostExecute(ResponseBean<CashLoadingResponse> result) {
			super.onPostExecute(result);
			progressDialog.dismiss();

			if (result != null) {
				SessionStore.tokenNo = result.getTokenNo();

				// A success flag of "s" together with data whose flag is anything but "E" opens
				// the receipt; every other case shows the server message, or a generic one when
				// that message is empty.
				if (result.getIsSuccess().equalsIgnoreCase("s")) {
					if (result.getData() != null) {
						if (!result.getData().getFlag().equalsIgnoreCase("E")) {

							showFinalDetailPopup(request, result.getData());
						} else {
							if (!result.getData().getMsg().equalsIgnoreCase("")) {
								showAlertDialog(CashLoading.this, result.getData().getMsg());
							} else
								showAlertDialog(CashLoading.this, "Unable to save cash loading. Please try again");
						}
					} else {
						if (!result.getMessage().equalsIgnoreCase("")) {
							showAlertDialog(CashLoading.this, result.getMessage());
						} else
							showAlertDialog(CashLoading.this, "Unable to save cash loading. Please try again");
					}
				} else {
					if (!result.getMessage().equalsIgnoreCase("")) {
						showAlertDialog(CashLoading.this, result.getMessage());
					} else
						showAlertDialog(CashLoading.this, "Unable to save cash loading. Please try again");
				}
			} else {
				// With no reply the screen cannot tell whether the loading was saved, so the alert
				// points the user to the report and closing it ends the screen through
				// `onAlertClosed`.
				networkError = true;
				showAlertDialog(CashLoading.this, "Network issue, check loading report and try again");
			}
		}
	}

	/**
	 * Loads the cashier's limits into `limitResponse`; `source` decides whether the limits dialog
	 * opens afterwards. A refused request closes the screen, and a missing reply offers a retry.
	 */
	public class CashLimitTask extends AsyncTask<String, String, ResponseBean<CashLoadingRequestResponse>> {
		public String source = "";
		/**
		 * Created along with the task, and its fields are filled in `onPreExecute`.
		 */
		public CashLoadingLimitRequest request = new CashLoadingLimitRequest();
		public ProgressDialog progressDialog;

		public CashLimitTask(String value) {
			source = value;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(CashLoading.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Updating cash loading limits");
			progressDialog.show();
			request.setApplicationType("TransAct");
			request.setAppName("TransAct");
			request.setIMEI(AmountFormatter.getDeviceId(CashLoading.this));
			request.setSourceDevice("Android");
			request.setSourceName("Mobile");
			request.setTokenNo(SessionStore.tokenNo);
		}

		@Override
		public ResponseBean<CashLoadingRequestResponse> doInBackground(String... params) {
			return service.requestCashLoadLimit(CashLoading.this, request);
		}

		@Override
		public void onPostExecute(ResponseBean<CashLoadingRequestResponse> result) {
			super.onPostExecute(result);
			progressDialog.dismiss();
			if (result != null) {
				SessionStore.tokenNo = result.getTokenNo();
				if (result.getIsSuccess().equalsIgnoreCase("s")) {

					// The limits are stored for both sources, so pressing the info button also
					// refreshes the values the Add checks use.
					limitResponse = result.getData();
					if (source.equalsIgnoreCase("fromInfoButtom")) {
						showLimitInfo(result.getData(), "Cash Loading Limit Details");
					}
				} else {
					Toast.makeText(CashLoading.this, result.getMessage(), Toast.LENGTH_SHORT).show();
					// A request the server refuses ends the screen, since the Add checks cannot
					// run without limits.
					CashLoading.this.finish();
				}
			} else {
				// Tagging the retry as "limit" lets `onRetry` rerun this task with the "fromHome"
				// source and lets `onRetryCancelled` close the screen.
				pendingAction = "limit";
				showRetryDialog(CashLoading.this, "Unable to fetch cash loading limit details. Please Retry");
			}
		}
	}

	/**
	 * Looks up a carrier by the typed ID and opens the address popup, or an alert when no data
	 * comes back.
	 */
	public class CarrierDetailsTask extends AsyncTask<String, String, ResponseBean<CarrierInforResponse>> {
		public String carrierId = "";
		public CarrierDetailsRequest request;
		public ProgressDialog progressDialog;

		public CarrierDetailsTask(String Carrierid) {
			carrierId = Carrierid;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(CashLoading.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Fetching carrier details");
			progressDialog.show();
			// Resetting here means a lookup that fails leaves an empty carrier rather than the one
			// from an earlier lookup.
			carrierInfo = new CarrierInforResponse();
			request = new CarrierDetailsRequest();
			request.setTokenNo(SessionStore.tokenNo);
			request.setSourceName("Mobile");
			request.setSourceDevice("Android");
			request.setIMEI(AmountFormatter.getDeviceId(CashLoading.this));
			request.setCarrierID(carrierId);
			request.setAppName("TransAct");
			request.setApplicationType("TransAct");
		}

		@Override
		public ResponseBean<CarrierInforResponse> doInBackground(String... params) {
			return service.getCarrierDetails(request);

		}

		@Override
		public void onPostExecute(ResponseBean<CarrierInforResponse> result) {
			super.onPostExecute(result);
			progressDialog.dismiss();
			if (result != null) {
				SessionStore.tokenNo = result.getTokenNo();
				// The popup shows either the carrier's address or the error it carries; a reply
				// with no carrier data shows its message instead.
				if (result.getData() != null) {
					carrierInfo = result.getData();

					showAddressPopup(carrierInfo);
				} else {
					showAlertDialog(CashLoading.this, result.getMessage());
				}

			} else {
				// A failed lookup offers no retry; the user can simply press Check again.
				showAlertDialog(CashLoading.this, "Unable to connect to the server. Please try again");
			}
		}
	}

	/**
	 * A carrier flag of "s" shows the name and address with Confirm and Cancel; any other flag
	 * shows the error message with only a BACK button. Confirming reveals the detail fields and
	 * locks the carrier ID, while Cancel or BACK clears the whole form.
	 */
	public void showAddressPopup(final CarrierInforResponse carrierInfo) {
		final Dialog dialog = new Dialog(this);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.address_popup);
		ScreenStyler.applyStyle(this, dialog.findViewById(android.R.id.content));

		dialog.setCancelable(true);

		TextView addressText = (TextView) dialog.findViewById(R.id.addres);
		TextView carrierIdText = (TextView) dialog.findViewById(R.id.tv_popCarrierID);
		TextView title = (TextView) dialog.findViewById(R.id.tv_cTitle);
		Button confirm = (Button) dialog.findViewById(R.id.Confirm);
		Button cancel = (Button) dialog.findViewById(R.id.cancel);

		if (carrierInfo.getFlag().equalsIgnoreCase("s")) {
			addressText.setText(Html.fromHtml("<font color=#E7700F>" + carrierInfo.getCarrierName().toString() + "<br></font> <font color=#7c7c7c bold>" + carrierInfo.getCarrierAddress().toString() + "</font>"));
			carrierIdText.setText("Carrier ID : " + carrierIdInput.getText().toString());
			confirm.setVisibility(View.VISIBLE);
			cancel.setVisibility(View.VISIBLE);
			cancel.setText("CANCEL");
		} else {

			addressText.setText("");
			carrierIdText.setText("" + carrierInfo.getErrMessage());
			confirm.setVisibility(View.GONE);
			cancel.setVisibility(View.VISIBLE);
			cancel.setText("BACK");

		}
		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				addressView.setVisibility(View.VISIBLE);

				// `Html.fromHtml` treats the "\n" characters as ordinary whitespace, so the `<br>`
				// tag is what puts the address on its own line.
				String addressHtml = "<font color=#E7700F>" + carrierInfo.getCarrierName().toString() + "\n<br></font> <font color=#FFFFFF bold>\n" + carrierInfo.getCarrierAddress().toString() + "</font>";
				addressView.setText(Html.fromHtml(addressHtml));

				// On API 21 and above, the detail container slides in and `slideListener` makes it
				// visible; on older versions it is simply shown.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					visibilityState = "show";
					SlideAnimator.slideIn(detailContainer, appGlobal.getScreenHghht(), slideListener);
				}else {
					detailContainer.setVisibility(View.VISIBLE);
				}

				// Each ID is stored only once; the check compares the trimmed text.
				if (!carrierIdHistory.contains(carrierIdInput.getText().toString().trim())) {
					carrierIdHistory.add(carrierIdInput.getText().toString().trim());
					AmountFormatter.saveCarrierIds(CashLoading.this, carrierIdHistory);
				}
				// Disabling the field keeps the carrier ID fixed for the rest of the entry, and
				// `resetForm` enables it again.
				carrierIdInput.setEnabled(false);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				carrierIdInput.setText("");
				addressView.setText("");
				resetForm();
				dialog.dismiss();

			}
		});

		title.setTypeface(ScreenStyler.getTypeface(this, "bold"));
		dialog.show();
	}

	/**
	 * Brings the screen back to its starting state: clears all inputs, hides the address and
	 * detail fields, removes the error icons and unlocks the carrier ID. Clearing the amount also
	 * fires the amount watcher, which hides the words view.
	 */
	public void resetForm() {
		carrierIdInput.setText("");
		amountInput.setText("");
		depositorInput.setText("");
		addressView.setText("");
		addressView.setVisibility(View.GONE);
		amountInput.setText("");
		detailContainer.setVisibility(View.GONE);
		phoneInput.setText("");
		amountWordsView.setText(" ");

		carrierIdInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		amountInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		depositorInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		phoneInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		carrierIdInput.setEnabled(true);
	}

	/**
	 * Shows the limits from a reply under the given title. It is used both for the info button and
	 * to explain which Add check failed.
	 */
	public void showLimitInfo(CashLoadingRequestResponse result, String message) {
		final Dialog dialog = new Dialog(this);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.cashloading_limit_info);
		ScreenStyler.applyStyle(this, dialog.findViewById(android.R.id.content));

		dialog.setCancelable(true);

		TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
		TextView minAmnt = (TextView) dialog.findViewById(R.id.tv_minAmount);
		TextView maxAmnt = (TextView) dialog.findViewById(R.id.tv_maxAmount);
		TextView maxuserdailyLimit = (TextView) dialog.findViewById(R.id.tv_UserDailyLimit);
		TextView dayssum = (TextView) dialog.findViewById(R.id.tv_UserDaysTotal);
		TextView locationdailyLimit = (TextView) dialog.findViewById(R.id.tv_LocDailyLimit);
		TextView locationdayssum = (TextView) dialog.findViewById(R.id.tv_LocDaysTotal);
		Button Cancel = (Button) dialog.findViewById(R.id.cancel);

		tv_title.setText(message);
		minAmnt.setText(Html.fromHtml("<font color=#7c7c7c> Min transaction: </font> <font color=#000000 bold>₹" + AmountFormatter.formatAmount(result.getMinTransactionAmount()) + "</font>"));
		maxAmnt.setText(Html.fromHtml("<font color=#7c7c7c> Max transaction: </font> <font color=#000000>₹" + AmountFormatter.formatAmount(result.getMaxTransactionAmount()) + "</font>"));
		maxuserdailyLimit.setText(Html.fromHtml("<font color=#7c7c7c> Daily cash limit: </font> <font color=#000000>₹" + AmountFormatter.formatAmount(result.getUserDailyLimit()) + "</font>"));
		dayssum.setText(Html.fromHtml("<font color=#7c7c7c> Day's cash total: </font> <font color=#000000>₹" + AmountFormatter.formatAmount(result.getUserTotalfortheday()) + "</font>"));

		// The location rows are shown only when both location values are non-empty, the same rule
		// the Add check uses before checking the location limit.
		if (result.getLocationDailyLimit().toString().length() > 0 && result.getLocationTotalfortheday().toString().length() > 0) {
			locationdailyLimit.setText(Html.fromHtml("<font color=#7c7c7c> Loc daily cash limit: </font> <font color=#000000>₹" + AmountFormatter.formatAmount(result.getLocationDailyLimit()) + "</font>"));
			locationdayssum.setText(Html.fromHtml("<font color=#7c7c7c> Loc day's cash total: </font> <font color=#000000>₹" + AmountFormatter.formatAmount(result.getLocationTotalfortheday()) + "</font>"));
			locationdailyLimit.setVisibility(View.VISIBLE);
			locationdayssum.setVisibility(View.VISIBLE);
		} else {
			locationdailyLimit.setVisibility(View.GONE);
			locationdayssum.setVisibility(View.GONE);
		}

		tv_title.setTypeface(ScreenStyler.getTypeface(this, "bold"));
		Cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();

	}

	/**
	 * Asks the user to confirm the carrier and amount before any request is sent; confirming runs
	 * the deposit report check, which leads on to the save.
	 */
	public void showAddDetailPopup() {
		final Dialog dialog = new Dialog(this);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.add_detail_popup);
		ScreenStyler.applyStyle(this, dialog.findViewById(android.R.id.content));

		dialog.setCancelable(true);

		TextView amountAdded = (TextView) dialog.findViewById(R.id.amountAdded);
		TextView transportName = (TextView) dialog.findViewById(R.id.transportName);
		TextView carrierId = (TextView) dialog.findViewById(R.id.carrierId);
		// The name line reuses the address view text set when the carrier was confirmed, so it
		// shows the name followed by the address.
		transportName.setText("" + addressView.getText().toString());
		// The amount is parsed as an int for the words, in the same way the amount watcher parses
		// it.
		int amountfetched = Integer.parseInt(amountInput.getText().toString());

		amountAdded.setText("Amount : ₹" + AmountFormatter.formatAmount(amountInput.getText().toString()) + "\n" + "Rupees " + NumberToWords.convert(amountfetched) + " only");
		carrierId.setText("Carrier ID :" + carrierIdInput.getText().toString());

		Button confirm = (Button) dialog.findViewById(R.id.Confirm);
		Button cancel = (Button) dialog.findViewById(R.id.cancel);

		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();
				if (AmountFormatter.isNetworkAvailable(CashLoading.this)) {
					new DepositReportTask().execute();
				} else {
					Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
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

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The back transition matches the one used by the Home button.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v("", "Destroped");
	}

	/**
	 * When the network check fails, only the toast is shown and `pendingAction` is kept; otherwise
	 * the named task starts and the tag is cleared, and a task that fails again sets it anew.
	 */
	@Override
	public void onRetry() {
		if (!AmountFormatter.isNetworkAvailable(this)) {
			Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
		} else {
			if (pendingAction.equalsIgnoreCase("summary")) {
				new DepositReportTask().execute();
			} else if (pendingAction.equalsIgnoreCase("limit")) {
				new CashLimitTask("fromHome").execute();
			}
			pendingAction = "";
		}
	}

	/**
	 * Only the alert that follows a save with no reply closes the screen; the flag is cleared
	 * first so a later alert does not close it.
	 */
	@Override
	public void onAlertClosed() {
		if (networkError) {
			networkError = false;
			CashLoading.this.finish();
		}
	}



	@Override
	public void onRetryCancelled() {
		// Without the limits the screen cannot be used
		if (!pendingAction.equalsIgnoreCase("summary") && pendingAction.equalsIgnoreCase("limit")) {
			CashLoading.this.finish();
		}
		// Clearing the tag here means cancelling a failed report fetch leaves the form filled, and
		// a later retry does nothing until a task fails again.
		pendingAction = "";

	}

	/**
	 * Runs after the user accepts the reset dialog. On API 21 and above the detail container
	 * slides out and the form is reset when the animation ends; on older versions the reset
	 * happens at once.
	 */
	@Override
	public void onConfirmed() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			visibilityState = "hide";
			SlideAnimator.slideOut(detailContainer, appGlobal.getScreenHghht(), slideListener);
		}else {
			resetForm();
		}
	}

	/**
	 * Shared by both slide directions and reads `visibilityState` to decide what to do. When
	 * showing, it makes the container visible at the start and again at the end; when hiding, it
	 * leaves the container alone until the end and then resets the form, which sets it to GONE.
	 */
	public Animator.AnimatorListener slideListener = new Animator.AnimatorListener() {
		@Override
		public void onAnimationStart(Animator animation) {
			if (!visibilityState.equalsIgnoreCase("hide")) {
				detailContainer.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			if (visibilityState.equalsIgnoreCase("hide")) {
				resetForm();
			} else {
				detailContainer.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onAnimationCancel(Animator animation) {

		}

		@Override
		public void onAnimationRepeat(Animator animation) {

		}
	};
}
