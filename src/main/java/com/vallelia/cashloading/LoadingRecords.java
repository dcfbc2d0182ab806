/*
 * Shows a loading report of deposit records for a chosen date range and lets the user filter it by
 * device, user and money type. onCreate wires the views and then calls setDefaultDatesAndLoad,
 * which fills both date fields and starts FetchRecordsTask. The task builds a request from the
 * date fields, fetches the report in the background and, on success, keeps the raw rows in
 * records, resets all filters to "all" and binds a date-grouped adapter. Each filter control
 * changes one setting in the shared filterInfo and rebuilds groupedRecords and the adapter from
 * the unfiltered records. The detail button copies the groups whose keys are in selectedKeys into
 * the application's transaction summary and opens LoadingReportDetail.
 */
package com.vallelia.cashloading;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vallelia.customviews.FlashButton;
import com.vallelia.customviews.TripleClickButton;
import com.vallelia.entities.FilterInfoBean;
import com.vallelia.entities.ResponseBeanForList;
import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.requestBeans.DepositDetailsRequest;
import com.vallelia.response_entities.DepositReportResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.AmountFormatter;
import unnamed.BaseActivity;
import unnamed.DatePickerHelper;
import unnamed.DepositReportAdapter;
import unnamed.NavigationMenuHelper;
import unnamed.AlertDialogListener;
import unnamed.RetryDialogListener;
import unnamed.ReportFilter;
import unnamed.ScreenStyler;
import unnamed.SessionStore;
import unnamed.TransActService;

public class LoadingRecords extends BaseActivity implements AlertDialogListener, RetryDialogListener {

    public RelativeLayout parentLayout;
    public RelativeLayout listContainer;
    public LinearLayout filterContainer;
    public TccApplicationGlobal appGlobal;
    public TextView fromDateView, toDateView;
    public DepositReportAdapter adapter;
    public Button submitButton, detailButton;
    /**
     * Built by ReportFilter.groupByDate from the currently filtered rows and replaced on every
     * fetch or filter change; the detail button looks entries up with keys parsed from
     * selectedKeys.
     */
    public HashMap<Integer, ArrayList<DepositReportResponse>> groupedRecords;
    /**
     * Unfiltered rows from the last successful fetch; it starts as an empty list. Every filter
     * callback starts from this list rather than from the grouped view, so filters never narrow
     * cumulatively.
     */
    public ArrayList<DepositReportResponse> records;
    /**
     * Static, so it is shared by all instances and outlives the activity; each entry is parsed
     * with Integer.parseInt in the detail handler, so it must be a numeric string.
     */
    public static ArrayList<String> selectedKeys = new ArrayList<String>();
    public Button homeButton;
    public ListView loadingList;
    public TransActService service;
    public Context context;
    /**
     * Holds the three filter settings together; each control changes only its own setting, so
     * every refilter applies the current values of all three.
     */
    public FilterInfoBean filterInfo;
    public FlashButton filterTypeButton;
    public TripleClickButton categoryButton;
    public CheckBox userCheckBox;
    public TextView menuView;

    @Override
    public void onRetryCancelled() {
    }

    @Override
    public void onRetry() {
        if (!AmountFormatter.isNetworkAvailable(this)) {
            Toast.makeText(this, "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            new FetchRecordsTask().execute();
        }

    }

    @Override
    public void onAlertClosed() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same slide-out transition as the home button, so both ways of leaving animate alike.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_records_activity);
        ScreenStyler.applyStyle(this, findViewById(android.R.id.content));

        context = this;
        records = new ArrayList<DepositReportResponse>();
        service = new TransActService(this);
        appGlobal = (TccApplicationGlobal) getApplicationContext();
        filterInfo = new FilterInfoBean();
        listContainer = (RelativeLayout) findViewById(R.id.ll_listcontainer);
        filterContainer = (LinearLayout) findViewById(R.id.ll_filterContainer);
        fromDateView = (TextView) findViewById(R.id.tv_fromDate);
        toDateView = (TextView) findViewById(R.id.tv_toDate);
        submitButton = (Button) findViewById(R.id.btn_submit);
        detailButton = (Button) findViewById(R.id.btn_getDetail);
        loadingList = (ListView) findViewById(R.id.lv_loadingList);
        filterTypeButton = (FlashButton) findViewById(R.id.btn_filter_type);
        categoryButton = (TripleClickButton) findViewById(R.id.btn_Category);
        userCheckBox = (CheckBox) findViewById(R.id.tb_user);
        parentLayout = (RelativeLayout) this.findViewById(R.id.rl_containerParent);
        menuView = (TextView)findViewById(R.id.tv_menu);
        menuView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
            NavigationMenuHelper.showMenu(LoadingRecords.this,v,"loadingreport");
            }});
        // Returning false leaves the touch unconsumed, so the layout's normal handling still runs.
        parentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Returning false keeps the list's own scrolling and item clicks working.
        loadingList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        homeButton = (Button) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LoadingRecords.this.finish();
                // Called right after finish so the exit uses the slide animation instead of the
                // default one.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dd-MM-yyyy format matches the text in the date fields. Reformatting as
                // yyyyMMdd puts the year first, so the resulting integers sort in the same order
                // as the days they stand for.
                final DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                final DateFormat queryDateFormat = new SimpleDateFormat("yyyyMMdd");
                Date fromDate = null;
                Date toDate = null;
                int dateFrom = 0;
                int dateTo = 0;
                try {
                    fromDate = df.parse(fromDateView.getText().toString());
                    toDate = df.parse(toDateView.getText().toString());
                    dateFrom = Integer.parseInt(queryDateFormat.format(fromDate));
                    dateTo = Integer.parseInt(queryDateFormat.format(toDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // An empty field makes parse throw, so dateFrom and dateTo stay 0. The length
                // check must therefore come before any use of fromDate or toDate.
                if (fromDateView.getText().length() > 0 && toDateView.getText().length() > 0) {
                    // Equal dates pass, so a single-day report is allowed.
                    if (dateFrom <= dateTo) {
                        // TimeUnit.DAYS.convert truncates toward zero, so a span of 45 whole days
                        // passes and 46 fails.
                        final long diff = toDate.getTime() - fromDate.getTime();
                        if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) <= 45) {
                            // When offline, the activity closes rather than keeping the old list
                            // on screen.
                            if (!AmountFormatter.isNetworkAvailable(LoadingRecords.this)) {
                                Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
                                LoadingRecords.this.finish();
                            } else {
                                new FetchRecordsTask().execute();
                            }
                        } else {
                            showAlertDialog(LoadingRecords.this, "Day's difference can not be greater than 45");

                        }
                    } else {
                        showAlertDialog(LoadingRecords.this, "From Date should be less than To Date");

                    }
                } else {
                    showAlertDialog(LoadingRecords.this, "Please Select To and From Date");
                }
            }
        });
        fromDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerHelper.showDatePicker(context, fromDateView);
            }
        });
        toDateView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DatePickerHelper.showDatePicker(context, toDateView);
            }
        });
        detailButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!AmountFormatter.isNetworkAvailable(LoadingRecords.this)) {
                    Toast.makeText(LoadingRecords.this, "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
                } else {
                    // Cleared first so earlier selections do not pile up across presses.
                    appGlobal.getTransSummary().clear();
                    // Gathers the rows of every selected group, in the order the keys appear in
                    // selectedKeys.
                    for (int i = 0; i < selectedKeys.size(); i++) {
                        int key = Integer.parseInt(selectedKeys.get(i));
                        ArrayList<DepositReportResponse> dayRecords = groupedRecords.get(key);
                        appGlobal.getTransSummary().addAll(dayRecords);
                    }
                    // An empty summary, for example when nothing is selected, shows an alert
                    // instead of opening the detail screen.
                    if (appGlobal.getTransSummary().size() > 0) {
                        Intent transactionReport = new Intent(context, LoadingReportDetail.class);
                        // REORDER_TO_FRONT brings an existing detail activity in the task to the
                        // front rather than stacking a new one.
                        transactionReport.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(transactionReport);
                    } else {
                        showAlertDialog(LoadingRecords.this, "Please select any date for details");
                    }
                }
            }
        });
        // The fetch is asynchronous, and onPostExecute runs on the main thread only after onCreate
        // returns. Its filter resets therefore happen after the listeners below are registered.
        setDefaultDatesAndLoad();
        userCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked selects all users, unchecked only the current user; either way the list
                // is refiltered from the full records.
                if (isChecked) {
                    filterInfo.setUsrType("all");
                    ArrayList<DepositReportResponse> filteredRecords = ReportFilter.filter(LoadingRecords.this, records, filterInfo);
                    groupedRecords = new HashMap<Integer, ArrayList<DepositReportResponse>>();
                    groupedRecords = ReportFilter.groupByDate(filteredRecords);
                    adapter = new DepositReportAdapter(context, groupedRecords);
                } else {
                    filterInfo.setUsrType("CurrentUser");
                    ArrayList<DepositReportResponse> filteredRecords = ReportFilter.filter(LoadingRecords.this, records, filterInfo);
                    groupedRecords = new HashMap<Integer, ArrayList<DepositReportResponse>>();
                    groupedRecords = ReportFilter.groupByDate(filteredRecords);
                    adapter = new DepositReportAdapter(context, groupedRecords);
                }
                loadingList.setAdapter(adapter);
            }
        });
        // If the box was unchecked, this fires the listener above while records is still the empty
        // list, binding an empty adapter until the fetch completes.
        userCheckBox.setChecked(true);
        categoryButton.setFlashListener(new TripleClickButton.TripleClickListener() {

            @Override
            public void onOn() {
                // The on state of the triple-click button means cash only.
                filterInfo.setMoneyType("cash");
                ArrayList<DepositReportResponse> filteredRecords = ReportFilter.filter(LoadingRecords.this, records, filterInfo);
                groupedRecords = new HashMap<Integer, ArrayList<DepositReportResponse>>();
                groupedRecords = ReportFilter.groupByDate(filteredRecords);
                adapter = new DepositReportAdapter(context, groupedRecords);
                loadingList.setAdapter(adapter);
            }

            @Override
            public void onOff() {
                // The off state means cheque only.
                filterInfo.setMoneyType("cheque");
                ArrayList<DepositReportResponse> filteredRecords = ReportFilter.filter(LoadingRecords.this, records, filterInfo);
                groupedRecords = new HashMap<Integer, ArrayList<DepositReportResponse>>();
                groupedRecords = ReportFilter.groupByDate(filteredRecords);
                adapter = new DepositReportAdapter(context, groupedRecords);
                loadingList.setAdapter(adapter);
            }

            @Override
            public void onAutomatic() {
                // The automatic state clears the money filter.
                filterInfo.setMoneyType("all");
                ArrayList<DepositReportResponse> filteredRecords = ReportFilter.filter(LoadingRecords.this, records, filterInfo);
                groupedRecords = new HashMap<Integer, ArrayList<DepositReportResponse>>();
                groupedRecords = ReportFilter.groupByDate(filteredRecords);
                adapter = new DepositReportAdapter(context, groupedRecords);
                loadingList.setAdapter(adapter);
            }
        });
        filterTypeButton.setFlashListener(new FlashButton.FlashButtonListener() {

            @Override
            public void onPhone() {
                // Phone mode keeps mobile rows; device, user and money settings combine in
                // ReportFilter.filter.
                filterInfo.setDeviceType("mobile");
                ArrayList<DepositReportResponse> filteredRecords = ReportFilter.filter(LoadingRecords.this, records, filterInfo);
                groupedRecords = new HashMap<Integer, ArrayList<DepositReportResponse>>();
                groupedRecords = ReportFilter.groupByDate(filteredRecords);
                adapter = new DepositReportAdapter(context, groupedRecords);
                loadingList.setAdapter(adapter);

            }

            @Override
            public void onComputer() {
                // Computer mode keeps rows whose device type is "system".
                filterInfo.setDeviceType("system");
                ArrayList<DepositReportResponse> filteredRecords = ReportFilter.filter(LoadingRecords.this, records, filterInfo);
                groupedRecords = new HashMap<Integer, ArrayList<DepositReportResponse>>();
                groupedRecords = ReportFilter.groupByDate(filteredRecords);
                adapter = new DepositReportAdapter(context, groupedRecords);
                loadingList.setAdapter(adapter);

            }

            @Override
            public void onAll() {
                // Clears the device filter while keeping the current user and money settings.
                filterInfo.setDeviceType("all");
                ArrayList<DepositReportResponse> filteredRecords = ReportFilter.filter(LoadingRecords.this, records, filterInfo);
                groupedRecords = new HashMap<Integer, ArrayList<DepositReportResponse>>();
                groupedRecords = ReportFilter.groupByDate(filteredRecords);
                adapter = new DepositReportAdapter(context, groupedRecords);
                loadingList.setAdapter(adapter);
            }
        });
    }

    /**
     * Sets to-date to today and from-date to two days earlier, a span well inside the 45-day
     * limit, then loads at once. When there is no network, the activity closes instead.
     */
    public void setDefaultDatesAndLoad() {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        toDateView.setText(dateFormat.format(date));
        Calendar cal = Calendar.getInstance();
        DateFormat defaultFormat = new SimpleDateFormat("dd-MM-yyyy");
        // Calendar.add rolls over month and year boundaries, so the from-date stays correct near
        // the start of a month.
        cal.add(Calendar.DATE, -2);
        String reportDate = defaultFormat.format(cal.getTime());
        System.out.println("reportDate :" + reportDate);
        fromDateView.setText(reportDate);
        if (!AmountFormatter.isNetworkAvailable(LoadingRecords.this)) {
            Toast.makeText(getApplicationContext(), "Please check the Network Connection.", Toast.LENGTH_SHORT).show();
            LoadingRecords.this.finish();
        } else {
            new FetchRecordsTask().execute();
        }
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

    @Override
    public void onUserLeaveHint() {

        super.onUserLeaveHint();

    }

    /**
     * Runs one report fetch: onPreExecute, on the UI thread, shows a blocking progress dialog and
     * builds the request from the two date fields. doInBackground only calls the service with that
     * prepared request. onPostExecute saves the returned token, then either rebuilds the list with
     * all filters reset or shows a retry dialog or an alert depending on the result. It dismisses
     * the progress dialog at the end of every path.
     */
    public class FetchRecordsTask extends AsyncTask<String, String, ResponseBeanForList<DepositReportResponse>> {

        public ProgressDialog progressDialog;
        public DepositDetailsRequest request;
        /**
         * Left empty if the date text cannot be parsed, and the request is then sent with an empty
         * date.
         */
        public String fromDateText = "";
        public String toDateText = "";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(LoadingRecords.this);
            // Not cancelable, so the user cannot interact with the screen until onPostExecute
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Fetching data");
            progressDialog.show();
            try {
                final DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                // The service receives dates as dd/MM/yyyy, so each field is parsed as dd-MM-yyyy
                // and reformatted.
                final DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                Date fromDate = null;
                Date toDate = null;
                fromDate = sdf.parse(fromDateView.getText().toString().trim());
                fromDateText = format
                        .format(fromDate);
                toDate = sdf.parse(toDateView.getText().toString().trim());
                toDateText = format
                        .format(toDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            request = new DepositDetailsRequest();
            request.setApplicationType("TransAct");
            request.setAppName("TransAct");
            request.setCarrierID(null);
            request.setFROMDATE(fromDateText);
            request.setIMEI(AmountFormatter.getDeviceId(LoadingRecords.this));
            request.setLocationID(appGlobal.getLocationID());
            request.setSourceDevice("Android");
            request.setSourceName("Mobile");
            request.setTODATE(toDateText);
            // Uses the token saved by the previous response, since onPostExecute overwrites
            // SessionStore.tokenNo each time.
            request.setTokenNo(SessionStore.tokenNo);
        }

        @Override
        public ResponseBeanForList<DepositReportResponse> doInBackground(String... params) {
            // Runs off the UI thread, which is why all TextView reads happen in onPreExecute.
            return service.getDepositReport(request);
        }


        @Override
        public void onPostExecute(ResponseBeanForList<DepositReportResponse> result) {
            super.onPostExecute(result);
            if (result != null) {
                // The token is updated for any non-null result, before success is checked.
                SessionStore.tokenNo = result.getTokenNo();
                if (result.getData() != null) {
                    // A success flag of "s", in either case, means the data can be shown.
                    if (result.getIsSuccess().equalsIgnoreCase("s")) {
                        // Resets all three filters and moves each control to its matching state,
                        // so the controls agree with filterInfo. Any listener these calls trigger
                        // still sees the previous records; the filtering below, after records is
                        // replaced, is what leaves the list showing the new data.
                        filterInfo.setDeviceType("all");
                        filterInfo.setUsrType("all");
                        filterInfo.setMoneyType("all");
                        filterTypeButton.setState(FlashButton.FlashButtonMode.ALL);
                        categoryButton.setState(TripleClickButton.TripleClickMode.AUTOMATIC);
                        userCheckBox.setChecked(true);
                        // Cleared so the detail screen cannot show rows from an earlier report.
                        appGlobal.getTransSummary().clear();
                        records = result.getData();
                        ArrayList<DepositReportResponse> filteredRecords = ReportFilter.filter(LoadingRecords.this, records, filterInfo);
                        groupedRecords = new HashMap<Integer, ArrayList<DepositReportResponse>>();
                        groupedRecords = ReportFilter.groupByDate(filteredRecords);
                        adapter = new DepositReportAdapter(context, groupedRecords);
                        loadingList.setAdapter(adapter);
                        listContainer.setVisibility(View.VISIBLE);
                        filterContainer.setVisibility(View.VISIBLE);
                    } else {
                        // An empty message means a retry dialog, and the list and filters keep
                        // their current visibility; a non-empty message is shown as an alert and
                        // both containers are hidden.
                        if (result.getMessage().equalsIgnoreCase("")) {
                            showRetryDialog(LoadingRecords.this, "Unable to connect to the server. Please try again");
                        } else {
                            showAlertDialog(LoadingRecords.this, result.getMessage());
                            listContainer.setVisibility(View.INVISIBLE);
                            filterContainer.setVisibility(View.INVISIBLE);
                        }
                    }

                } else {
                    // Same handling as an unsuccessful response when the data list is missing.
                    if (result.getMessage().equalsIgnoreCase("")) {
                        showRetryDialog(LoadingRecords.this, "Unable to connect to the server. Please try again");
                    } else {
                        showAlertDialog(LoadingRecords.this, result.getMessage());
                        listContainer.setVisibility(View.INVISIBLE);
                        filterContainer.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // A null result means no response could be read, so the user is offered a retry.
                showRetryDialog(LoadingRecords.this, "Unable to connect to the server. Please try again");
            }
            // Reached on every branch, so the blocking dialog is always released.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

}
