/*
 * Shows open PIF (pay-in form) summary records for a date range and turns a chosen set of them
 * into one PIF receipt through TransActService. onCreate wires the views and then calls
 * initDefaultDates, which sets a default range and starts FetchPifSummaryTask. The Submit button
 * checks the range and fetches again. The user checkbox and the device button rebuild filteredList
 * from summaryList. Save maps selectedIndexes onto filteredList and runs GeneratePifTask. On
 * success that task opens showFinalDetailPopup. Both tasks store the token from each response in
 * SessionStore.tokenNo, and the next request sends it back.
 */
package com.vallelia.cashloading;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vallelia.customviews.FlashButton;
import com.vallelia.entities.FilterInfoBean;
import com.vallelia.entities.PifNoInfoBean;
import com.vallelia.entities.ResponseBeanForList;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.requestBeans.GeneratePifRequest;
import com.vallelia.requestBeans.PifSummeryRequest;
import com.vallelia.response_entities.PifGenerateResponse;
import com.vallelia.response_entities.PifSummeryResponse;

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
import unnamed.DatePickerHelper;
import unnamed.NavigationMenuHelper;
import unnamed.PifSummaryAdapter;
import unnamed.PifSummaryFilter;
import unnamed.RetryDialogListener;
import unnamed.ScreenStyler;
import unnamed.SessionStore;
import unnamed.TransActService;

/**
 * The alert and retry callbacks below decide whether the screen refreshes, fetches again or closes
 * after a message or retry prompt has been dismissed.
 */
public class PayInForm extends BaseActivity implements AlertDialogListener, RetryDialogListener {

	public TextView fromDateView, toDateView, menuView;
	public Button submitButton, homeButton, saveButton;
	public ListView loadingListView;
	public FlashButton deviceFilterButton;
	public CheckBox userCheckBox;
	public LinearLayout listContainer, filterContainer;

	/**
	 * Positions into filteredList, stored as decimal strings; Save parses each one back to an int.
	 * Being static, the list is shared by every instance of this activity, so it is cleared
	 * whenever the list it indexes is rebuilt by a fetch.
	 */
	public static ArrayList<String> selectedIndexes = new ArrayList<String>();

	public Context context;

	public RelativeLayout parentContainer;

	public TransActService apiService;
	public FilterInfoBean filterInfo;
	/**
	 * The full record list from the last successful fetch; each filter works on a copy derived
	 * from it.
	 */
	public ArrayList<PifSummeryResponse> summaryList;
	/**
	 * The subset actually shown; every adapter is built on this list, so indexes from the screen
	 * refer to it, not to summaryList.
	 */
	public ArrayList<PifSummeryResponse> filteredList;
	/**
	 * The records sent to GeneratePifTask; the final popup reads its rows and total from this
	 * list.
	 */
	public ArrayList<PifSummeryResponse> selectedItems = new ArrayList<PifSummeryResponse>();
	public TccApplicationGlobal appGlobal;
	public PifSummaryAdapter pifAdapter;
	/**
	 * Set by GeneratePifTask only when the server message contains "PIF Already Generated", so
	 * that closing that alert refreshes the list.
	 */
	public boolean pifAlreadyGenerated = false;

	@Override
	public void onRetryCancelled() {
		// Declining the retry prompt leaves the screen, since there is no data to show.
		finish();
	}

	@Override
	public void onAlertClosed() {
		// The flag is reset before the refresh so that later, unrelated alerts do not trigger
		// another reload.
		if (pifAlreadyGenerated) {
			pifAlreadyGenerated = false;
			// to refresh data
			selectedItems.clear();
			// Re-running the Submit handler repeats its date checks and fetches fresh data, so the
			// record that was already converted can drop out of the list.
			submitButton.performClick();
			selectedIndexes.clear();
		}
	}

	@Override
	public void onRetry() {
		// Fetches again with the dates currently on screen, without the range checks Submit
		// performs.
		boolean isConnection = AmountFormatter.isNetworkAvailable(PayInForm.this);
		if (!isConnection) {
			Toast.makeText(this, "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
			PayInForm.this.finish();
		} else {
			FetchPifSummaryTask pifSummaryTask = new FetchPifSummaryTask();
			pifSummaryTask.execute();
		}

	}

	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		// Runs after super so the slide-out animation replaces the default exit transition.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	};

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	};

	@Override
	public void onResume() {
		super.onResume();
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
	};

	@Override
	public void onStart() {
		super.onStart();
	};

	@Override
	public void onStop() {
		super.onStop();
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_in_form_activity);
		ScreenStyler.applyStyle(PayInForm.this, findViewById(android.R.id.content));
		context = this;
		filterInfo = new FilterInfoBean();
		summaryList = new ArrayList<PifSummeryResponse>();
		filteredList = new ArrayList<PifSummeryResponse>();

		apiService = new TransActService(this);
		appGlobal = (TccApplicationGlobal) getApplicationContext();
		listContainer = (LinearLayout) findViewById(R.id.ll_listcontainer);
		filterContainer = (LinearLayout) findViewById(R.id.ll_filterContainer);

		fromDateView = (TextView) findViewById(R.id.tv_fromDate);
		toDateView = (TextView) findViewById(R.id.tv_toDate);
		submitButton = (Button) findViewById(R.id.btn_submit);
		loadingListView = (ListView) findViewById(R.id.lv_loadingList);
		saveButton = (Button) findViewById(R.id.btn_save);
		menuView = (TextView) findViewById(R.id.tv_menu);
		deviceFilterButton = (FlashButton) findViewById(R.id.btn_deviceFilter);
		userCheckBox = (CheckBox) findViewById(R.id.tb_user);

		// This must come after fromDateView, toDateView and loadingListView are assigned, because
		// the fetch's onPreExecute runs inside execute() and reads them at once.
		initDefaultDates();
		parentContainer = (RelativeLayout) findViewById(R.id.rl_containerParent);

		homeButton = (Button) findViewById(R.id.btn_home);
		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PayInForm.this.finish();

				PayInForm.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});
		// Returning true consumes touches that reach the container itself, so they go no further.
		parentContainer.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// Returning false leaves list touches to the ListView's own scrolling and item handling.
		loadingListView.setOnTouchListener(new ListView.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		loadingListView.setOnScrollListener(new AbsListView.OnScrollListener() {


			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemcount, int totalItemCount) {

			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

		});
		menuView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NavigationMenuHelper.showMenu(PayInForm.this, view, "PIF");
			}
		});

		// Validates the range before fetching: both fields set, From not after To, and at most 45
		// days apart. Each failure shows its own alert.
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
				DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
				Date fromdate = null;
				Date todate = null;
				int startDate = 0;
				int endDate = 0;
				String msg = "";

				try {
					// If either parse fails, the exception is only printed, and startDate and
					// endDate stay 0.
					fromdate = inputFormat.parse(fromDateView.getText().toString());
					todate = inputFormat.parse(toDateView.getText().toString());
					// Reformatting as yyyyMMdd and reading it as an int makes numeric order match
					// calendar order, because the year digits lead, then the month, then the day.
					startDate = Integer.parseInt(dateFormat.format(fromdate));
					endDate = Integer.parseInt(dateFormat.format(todate));
				}

				catch (ParseException e) {

					e.printStackTrace();
				}

				if (fromDateView.getText().length() > 0 && toDateView.getText().length() > 0) {
					if (startDate <= endDate) {
						long diff = todate.getTime() - fromdate.getTime();
						// convert truncates toward zero, so a gap of 45 days and 23 hours counts
						// as 45 and is accepted, while 46 whole days is rejected.
						long diffInDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

						if (diffInDays <= 45) {
							// Old selections are dropped because the positions will refer to a new
							// filteredList.
							selectedIndexes.clear();
							boolean isConnection = AmountFormatter.isNetworkAvailable(PayInForm.this);
							if (!isConnection) {
								Toast.makeText(PayInForm.this, "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
								// Without a network the screen closes instead of fetching.
								PayInForm.this.finish();
							} else {
								FetchPifSummaryTask pifSummaryTask = new FetchPifSummaryTask();
								pifSummaryTask.execute();
							}
						} else {
							msg = "Day's difference can not be greater than 45";
							PayInForm.this.showAlertDialog(PayInForm.this, msg);
						}

					} else {
						msg = "From Date should be less than To Date";
						PayInForm.this.showAlertDialog(PayInForm.this, msg);
					}
				}

				else {
					msg = "Please Select To and From Date";
					PayInForm.this.showAlertDialog(PayInForm.this, msg);
				}
			}
		});
		fromDateView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DatePickerHelper.showDatePicker(context, fromDateView);
			}
		});
		toDateView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DatePickerHelper.showDatePicker(context, toDateView);
			}
		});

		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Builds the selection from the stored positions; nothing is sent without a
				// network connection.
				boolean isConnection = AmountFormatter.isNetworkAvailable(PayInForm.this);
				if (!isConnection) {
					Toast.makeText(PayInForm.this, "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
				} else {
					// Clearing first keeps repeated presses from adding the same records twice.
					selectedItems.clear();
					for (int i = 0; i < selectedIndexes.size(); i++) {
						// Each string is a position in the filteredList currently shown; a value
						// that is not numeric would throw NumberFormatException.
						int index = Integer.parseInt(selectedIndexes.get(i));
						selectedItems.add(filteredList.get(index));

					}
					// An empty selection shows an alert instead of sending a request.
					if (selectedItems.size() > 0) {
						GeneratePifTask pifTask = new GeneratePifTask(selectedItems);
						pifTask.execute();

					} else {

						PayInForm.this.showAlertDialog(PayInForm.this, "Please select any open cheque for PIF receipt");
					}

				}
			}
		});

		userCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checked means all users, unchecked means only the current user. Either way the
				// list is re-derived from summaryList, so the device filter held in filterInfo
				// still applies.
				if (isChecked) {
					filterInfo.setUsrType("all");
					filteredList = PifSummaryFilter.filterSummaries(PayInForm.this, summaryList, filterInfo);
					pifAdapter = new PifSummaryAdapter(context, filteredList);

				} else {
					filterInfo.setUsrType("CurrentUser");
					filteredList = PifSummaryFilter.filterSummaries(PayInForm.this, summaryList, filterInfo);
					pifAdapter = new PifSummaryAdapter(context, filteredList);
				}
				// A new adapter replaces the old one instead of updating it, which resets the list
				// view to the new filteredList.
				loadingListView.setAdapter(pifAdapter);

				listContainer.setVisibility(LinearLayout.VISIBLE);
				filterContainer.setVisibility(LinearLayout.VISIBLE);

			}
		});
		// onPostExecute cannot run before onCreate returns, so summaryList is still empty here. If
		// the box was unchecked, the listener fires, installs an empty list and shows both
		// containers.
		userCheckBox.setChecked(true);
		// The three device modes follow the same pattern: store the type in filterInfo, filter
		// summaryList again and install a fresh adapter.
		deviceFilterButton.setFlashListener(new FlashButton.FlashButtonListener() {
			@Override
			public void onPhone() {
				filterInfo.setDeviceType("mobile");
				filteredList = PifSummaryFilter.filterSummaries(PayInForm.this, summaryList, filterInfo);
				pifAdapter = new PifSummaryAdapter(context, filteredList);
				loadingListView.setAdapter(pifAdapter);

				listContainer.setVisibility(LinearLayout.VISIBLE);
				filterContainer.setVisibility(LinearLayout.VISIBLE);
			}

			@Override
			public void onComputer() {
				filterInfo.setDeviceType("system");
				filteredList = PifSummaryFilter.filterSummaries(PayInForm.this, summaryList, filterInfo);
				pifAdapter = new PifSummaryAdapter(context, filteredList);
				loadingListView.setAdapter(pifAdapter);

				listContainer.setVisibility(LinearLayout.VISIBLE);
				filterContainer.setVisibility(LinearLayout.VISIBLE);
			}

			@Override
			public void onAll() {
				filterInfo.setDeviceType("all");
				filteredList = PifSummaryFilter.filterSummaries(PayInForm.this, summaryList, filterInfo);
				pifAdapter = new PifSummaryAdapter(context, filteredList);
				loadingListView.setAdapter(pifAdapter);

				listContainer.setVisibility(LinearLayout.VISIBLE);
				filterContainer.setVisibility(LinearLayout.VISIBLE);
			}
		});

	}

	/**
	 * Appends every receipt number followed by a comma, so receipts 101 and 102 give "101,102,"
	 * and an empty list gives "".
	 */
	public static String joinReceiptNos(ArrayList<PifSummeryResponse> recipts){
		StringBuilder strBuilder = new StringBuilder();
		for (int j = 0; j < recipts.size(); j++) {
			strBuilder.append(recipts.get(j).getIntreceipt());
			strBuilder.append(',');
		}
		return strBuilder.toString();
	}
	/**
	 * Sends the joined receipt numbers to generatePif and reports the PIF number, or the server's
	 * message, once the call returns.
	 */
	public class GeneratePifTask extends AsyncTask<String, String, ResponseBeanForList<PifGenerateResponse>> {
		public ProgressDialog progressDialog;
		public GeneratePifRequest request = new GeneratePifRequest();
		public String receiptNo = "";
		public ArrayList<PifSummeryResponse>  receipts = new ArrayList<PifSummeryResponse>();

		/**
		 * Keeps the list it is given, not a copy; from Save this is selectedItems itself, which
		 * the popup later reads. The receipt string is fixed here, at construction.
		 */
		public GeneratePifTask( ArrayList<PifSummeryResponse>  receiptList) {
			receipts = receiptList;
			receiptNo= joinReceiptNos(receipts);
		}

		@Override
		public void onPostExecute(ResponseBeanForList<PifGenerateResponse> result) {
			super.onPostExecute(result);
			String msg = "";
			if (result != null) {
				// The token is stored before the success check, so even a failed call refreshes it
				// for the next request.
				SessionStore.tokenNo = result.getTokenNo();
				if (result.getIsSuccess().equalsIgnoreCase("s")) {

					if (result.getData() != null) {
						// Only the first data entry is checked; a flag of "Y" (any case) means a
						// PIF number was issued.
						if (result.getData().get(0).getFlag().equalsIgnoreCase("Y")) {

							PifNoInfoBean pifNoDetailBean = new PifNoInfoBean();
							pifNoDetailBean.setPIFReceiptNo(result.getData().get(0).getVarPIFno());
							pifNoDetailBean.setPifReceptList(receipts);
							showFinalDetailPopup(pifNoDetailBean);
						} else {

							// Uses the server's per-record message when it is not empty, otherwise
							// a generic failure text.
							if (!result.getData().get(0).getMsg().equalsIgnoreCase("")) {
								msg = result.getData().get(0).getMsg();
								PayInForm.this.showAlertDialog(PayInForm.this, msg);

							} else {
								msg = "Unable to save cash loading. Please try again";
								PayInForm.this.showAlertDialog(PayInForm.this, msg);

							}
						}
					} else {
						// A success status with no data is handled like a failure status: the
						// server message is shown if it has one.
						if (result.getMessage().equalsIgnoreCase("")) {
							pifAlreadyGenerated = false;
							msg = "Unable to generate recept number. Please try again";
							PayInForm.this.showAlertDialog(PayInForm.this, msg);
						} else {
							// A plain substring match on the message decides whether closing the
							// alert triggers the refresh in onAlertClosed.
							if (result.getMessage().contains("PIF Already Generated")) {
								pifAlreadyGenerated = true;
							} else {
								pifAlreadyGenerated = false;
							}

							msg = result.getMessage();
							PayInForm.this.showAlertDialog(PayInForm.this, msg);
						}
					}
				} else {

					// This branch matches the no-data branch above, so both failure routes set
					// pifAlreadyGenerated the same way.
					if (result.getMessage().equalsIgnoreCase("")) {
						pifAlreadyGenerated = false;
						msg = "Unable to generate recept number. Please try again";
						PayInForm.this.showAlertDialog(PayInForm.this, msg);
					} else {
						if (result.getMessage().contains("PIF Already Generated")) {
							pifAlreadyGenerated = true;
						} else {
							pifAlreadyGenerated = false;
						}

						msg = result.getMessage();
						PayInForm.this.showAlertDialog(PayInForm.this, msg);
					}
				}

			} else {
				// A null response, as from a failed call, always clears the flag and shows the
				// generic error.
				pifAlreadyGenerated = false;
				msg = "Unable to generate recept number. Please try again";
				PayInForm.this.showAlertDialog(PayInForm.this, msg);
			}

			// The progress dialog is dismissed only after any alert or popup has been opened.
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(PayInForm.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Generating PIF receipt number");
			progressDialog.show();
			request.setApplicationType("TransAct");
			request.setAppName("TransAct");
			request.setIMEI(AmountFormatter.getDeviceId(PayInForm.this));
			request.setReciptNo(receiptNo);
			request.setSourceDevice("Android");
			request.setSourceName("Mobile");
			request.setTokenNo(SessionStore.tokenNo);

		}

		@Override
		public ResponseBeanForList<PifGenerateResponse> doInBackground(String... params) { 
			// The only step off the UI thread; its return value goes straight to onPostExecute.
			return apiService.generatePif(request);
		}

	}

	/**
	 * Loads open PIF records for the on-screen dates and resets every filter to "all" when data
	 * arrives.
	 */
	public class FetchPifSummaryTask extends AsyncTask<String, String, ResponseBeanForList<PifSummeryResponse>> {
		public ProgressDialog progressDialog;
		public PifSummeryRequest request;
		public String fromDate = "";
		public String toDate = "";

		@Override
		public void onPostExecute(ResponseBeanForList<PifSummeryResponse> result) {
			super.onPostExecute(result);
			String msg = "";
			if (result != null) {
				SessionStore.tokenNo = result.getTokenNo();
				if (result.getIsSuccess().equalsIgnoreCase("s")) {
					if (result.getData() != null && result.getData().size() > 0) {

						// Any first-entry flag other than "N", in any case, counts as data; an "N"
						// shows that entry's message.
						if (!result.getData().get(0).getFlag().toLowerCase().equalsIgnoreCase("N".toLowerCase())) {
							SessionStore.tokenNo = result.getTokenNo();
							// Filters are reset so that the new data appears unfiltered, and the
							// flash button and checkbox are set to match that state.
							filterInfo.setDeviceType("all");
							filterInfo.setUsrType("all");
							filterInfo.setMoneyType("all");
							deviceFilterButton.setState(FlashButton.FlashButtonMode.ALL);
							// If the box was unchecked, this fires its listener against the old
							// summaryList; the filtering below replaces that result.
							userCheckBox.setChecked(true);
							// clear() empties the previous list object before the field is pointed
							// at the response list.
							summaryList.clear();
							summaryList = result.getData();

							if (summaryList.size() > 0) {
								filteredList = PifSummaryFilter.filterSummaries(PayInForm.this, summaryList, filterInfo);
								pifAdapter = new PifSummaryAdapter(context, filteredList);
								loadingListView.setAdapter(pifAdapter);

								listContainer.setVisibility(LinearLayout.VISIBLE);
								filterContainer.setVisibility(LinearLayout.VISIBLE);
							} else {
								msg = "Records not found";
								PayInForm.this.showAlertDialog(PayInForm.this, msg);
								listContainer.setVisibility(LinearLayout.INVISIBLE);
								filterContainer.setVisibility(LinearLayout.INVISIBLE);
							}
						} else {
							msg = "" + result.getData().get(0).getMsg();
							PayInForm.this.showAlertDialog(PayInForm.this, msg);

						}
					} else {
						// An empty message gives the retry prompt, whose callbacks fetch again or
						// close the screen. A non-empty message is shown as a plain alert, and the
						// list is hidden.
						if (result.getMessage().equalsIgnoreCase("")) {
							msg = "Unable to connect to the server. Please try again";
							PayInForm.this.showRetryDialog(PayInForm.this, msg);
						} else {
							msg = result.getMessage();
							PayInForm.this.showAlertDialog(PayInForm.this, msg + "");
							listContainer.setVisibility(LinearLayout.INVISIBLE);
							filterContainer.setVisibility(LinearLayout.INVISIBLE);
						}

					}
				} else {
					if (result.getMessage().equalsIgnoreCase("")) {
						msg = "Unable to connect to the server. Please try again";
						PayInForm.this.showRetryDialog(PayInForm.this, msg);
					} else {
						msg = result.getMessage();
						PayInForm.this.showAlertDialog(PayInForm.this, msg + "");
						listContainer.setVisibility(LinearLayout.INVISIBLE);
						filterContainer.setVisibility(LinearLayout.INVISIBLE);
					}
				}
			} else {
				// A null response is treated as a connection failure and offers a retry.
				msg = "Unable to connect to the server. Please try again";
				PayInForm.this.showRetryDialog(PayInForm.this, msg);
			}

			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// An empty adapter is installed first so that stale rows vanish while the request
			// runs.
			filteredList = new ArrayList<PifSummeryResponse>();
			pifAdapter = new PifSummaryAdapter(context, filteredList);
			loadingListView.setAdapter(pifAdapter);
			progressDialog = new ProgressDialog(PayInForm.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Fetching Open PIF Summary");
			progressDialog.show();
			try {
				// Converts the on-screen dd-MM-yyyy text into the dd/MM/yyyy form the request
				// carries.
				DateFormat oldformat = new SimpleDateFormat("dd-MM-yyyy");
				DateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy");
				fromDate = newFormat.format(oldformat.parse(fromDateView.getText().toString().trim()));
				toDate = newFormat.format(oldformat.parse(toDateView.getText().toString().trim()));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			request = new PifSummeryRequest();
			request.setTokenNo(SessionStore.tokenNo);
			request.setSourceName("Mobile");
			request.setLocationID(appGlobal.getLocationID());
			request.setSourceDevice("Android");
			request.setIMEI(AmountFormatter.getDeviceId(PayInForm.this));
			request.setFROMDATE(fromDate);
			request.setAppName("TransAct");
			request.setApplicationType("TransAct");
			request.setTODATE(toDate);

		}

		@Override
		public ResponseBeanForList<PifSummeryResponse> doInBackground(String... params) {
			// Runs on a background thread; the request was fully built in onPreExecute.
			return apiService.getPifSummery(request);
		}
	}

	/**
	 * Sets To to today and From to two days earlier, both as dd-MM-yyyy, then starts the first
	 * fetch.
	 */
	public void initDefaultDates(){
		DateFormat datePiker = new SimpleDateFormat("dd-MM-yyyy");
		Date date = new Date();
		toDateView.setText(datePiker.format(date));
		Calendar currentDate = Calendar.getInstance();
		currentDate.getTime();
		// Calendar.add rolls over month and year boundaries, so the day two days before the 1st
		// falls in the previous month.
		currentDate.add(Calendar.DATE, -2);
		String reportDate = datePiker.format(currentDate.getTime());
		System.out.println("reportDate :" + reportDate);
		fromDateView.setText(reportDate);

		// With no network the activity closes right after creation, and no fetch is started.
		boolean isConnection = AmountFormatter.isNetworkAvailable(PayInForm.this);
		if (!isConnection) {
			Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
			PayInForm.this.finish();
		} else {
			FetchPifSummaryTask pifSummaryTask = new FetchPifSummaryTask();
			pifSummaryTask.execute();
		}
	}

	@SuppressLint("NewApi")
	public void showFinalDetailPopup(PifNoInfoBean result) {
		final Dialog dialogView = new Dialog(this);
		dialogView.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// Android requires window features to be requested before setContentView; requesting
		// afterward throws.
		dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogView.setContentView(R.layout.payinform_finaldetail_popup);
		ScreenStyler.applyStyle(this, dialogView.findViewById(android.R.id.content));
		// Not cancelable, so the close icon is the only way out, and closing always runs the
		// refresh.
		dialogView.setCancelable(false);

		TextView tv_pifNo = (TextView) dialogView.findViewById(R.id.tv_pifNO);
		TextView tv_locationName = (TextView) dialogView.findViewById(R.id.tv_location);
		TextView tv_amount = (TextView) dialogView.findViewById(R.id.tv_amount);
		ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);

		LinearLayout ll_resultdetails = (LinearLayout) dialogView.findViewById(R.id.ll_resultDetails);

		// Each label is grey and each value is colored through font spans that Html.fromHtml
		// renders.
		tv_pifNo.setText(Html.fromHtml("<font color=#7c7c7c> PIF No : </font> <font color=#245EDE>"
				+ result.getPIFReceiptNo() + "</font>"));
		tv_locationName.setText(Html.fromHtml("<font color=#7c7c7c> Location :</font> <font color=#000000>"
				+ appGlobal.getLocationName() + "(" + appGlobal.getLocationID() + ")" + "</font>"));
		double amount = 0;

		// Each record inflates its own row view, and the row is added to the details container.
		for (int i = 0; i < selectedItems.size(); i++) {
			// UI code
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.payin_form_popup_item, null);
			TextView AmmountAdd = (TextView) rowView.findViewById(R.id.amountAdded);
			TextView TransportNam = (TextView) rowView.findViewById(R.id.transportName);
			TextView CarriorID = (TextView) rowView.findViewById(R.id.carrierId);
			TextView ChequeNo = (TextView) rowView.findViewById(R.id.chequeNO);
			TextView BankNam = (TextView) rowView.findViewById(R.id.Bank_Name);
			TextView City = (TextView) rowView.findViewById(R.id.CityName);
			TextView reciptNo = (TextView) rowView.findViewById(R.id.tv_receiptNo);
			TextView recipDate = (TextView) rowView.findViewById(R.id.tv_date);
			TextView chequeDate = (TextView) rowView.findViewById(R.id.chequeDtae);
			TextView cashierId = (TextView) rowView.findViewById(R.id.tv_cashierName);
			ImageView isSelf = (ImageView) rowView.findViewById(R.id.iv_userType);
			ImageView fromPhone = (ImageView) rowView.findViewById(R.id.iv_fromLaptop);
			CheckBox isSelect = (CheckBox) rowView.findViewById(R.id.ck_itemCheck);

			AmmountAdd.setTypeface(ScreenStyler.getTypeface(this, "bold"));
			TransportNam.setTypeface(ScreenStyler.getTypeface(this, ""));
			CarriorID.setTypeface(ScreenStyler.getTypeface(this, ""));
			BankNam.setTypeface(ScreenStyler.getTypeface(this, ""));
			ChequeNo.setTypeface(ScreenStyler.getTypeface(this, ""));
			chequeDate.setTypeface(ScreenStyler.getTypeface(this, ""));
			reciptNo.setTypeface(ScreenStyler.getTypeface(this, "bold"));
			recipDate.setTypeface(ScreenStyler.getTypeface(this, "bold"));
			cashierId.setTypeface(ScreenStyler.getTypeface(this, ""));

			ChequeNo.setText("Cheque no:" + selectedItems.get(i).getVarintrument());
			BankNam.setText(selectedItems.get(i).getVarbankname());
			AmmountAdd.setText(getResources().getString(R.string.Rupee_symbol)
					+ AmountFormatter.formatAmount(selectedItems.get(i).getFltamt()));
			TransportNam.setText(selectedItems.get(i).getCarriername());
			CarriorID.setText("Carrier ID:" + selectedItems.get(i).getVarcarrierid());
			reciptNo.setText("Receipt No.:" + selectedItems.get(i).getIntreceipt());
			recipDate.setText(selectedItems.get(i).getDtInstrumentDate());
			// The date is set but hidden; the cheque date line below shows the same value.
			recipDate.setVisibility(View.GONE);
			cashierId.setText("Cashier Id:" + selectedItems.get(i).getVarCashierName());
			chequeDate.setText("Cheque Date:" + selectedItems.get(i).getDtInstrumentDate());
			// Amounts arrive as strings and are parsed each time; 1500.50 plus 250 gives 1750.5. A
			// value that is not numeric throws NumberFormatException.
			amount = amount + Double.parseDouble((selectedItems.get(i).getFltamt()));

			// A cashier name equal to the login ID, ignoring case, gets the single-user icon; any
			// other gets the group icon.
			if (selectedItems.get(i).getVarCashierName().equalsIgnoreCase(appGlobal.getLoginID())) {
				isSelf.setBackground(getResources().getDrawable(R.drawable.user));
				;
			} else {
				isSelf.setBackground(getResources().getDrawable(R.drawable.group_blue));
			}

			// The record's msg field decides the source icon: "Mobile", in any case, shows the
			// phone, and anything else shows the laptop.
			if (selectedItems.get(i).getMsg().equalsIgnoreCase("Mobile")) {
				fromPhone.setBackground(getResources().getDrawable(R.drawable.mobile));

			} else {
				fromPhone.setBackground(getResources().getDrawable(R.drawable.laptop));
			}
			// Rows here are not selectable, so the checkbox from the shared row layout is hidden.
			isSelect.setVisibility(View.GONE);
			ll_resultdetails.addView(rowView);
		}
		// The double is turned into text with string concatenation, so the formatter receives
		// values such as "1750.5".
		tv_amount.setText(getResources().getString(R.string.Rupee_symbol) + AmountFormatter.formatAmount(amount + ""));

		iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Closing clears the selection and re-runs Submit, so the list reloads without the
				// receipts just converted.
				dialogView.dismiss();
				selectedItems.clear();
				submitButton.performClick();
				selectedIndexes.clear();

			}

		});

		// now that the dialog is set up, it's time to show it
		dialogView.show();
	}

}
