/*
 * Shows a list of deposit report entries taken from the application object, with a search box that
 * narrows the list and recomputes a grand total and an entry count. onCreate binds the views,
 * loads allEntries, wires the listeners and then calls populateList for the full view. Each change
 * to the search text calls filterEntries with that text, or populateList when the field is empty.
 * Both paths build a new ReceiptAdapter over their list and rewrite the two total labels, so the
 * labels always describe what the list shows.
 */
package com.vallelia.cashloading;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.response_entities.DepositReportResponse;

import java.util.ArrayList;

import unnamed.AlertDialogListener;
import unnamed.AmountFormatter;
import unnamed.BaseActivity;
import unnamed.NavigationMenuHelper;
import unnamed.ReceiptAdapter;
import unnamed.ScreenStyler;

public class LoadingReportDetail extends BaseActivity
        implements AlertDialogListener {
    public ReceiptAdapter adapter;
    public ImageView clearButton;
    public Context context;
    public RelativeLayout listContainer;
    public ListView listView;
    public RelativeLayout parentContainer;
    public EditText searchField;
    public TextView totalAmountView;
    public TextView totalEntriesView;

    /**
     * The source list for both display paths; filterEntries only reads it, and no shown code adds
     * to or removes from it.
     */
    public ArrayList<DepositReportResponse> allEntries;
    public TextView menuButton;
    public TccApplicationGlobal appGlobal;
    /**
     * Replaced by a new list on every search, so results never build up across keystrokes.
     */
    public ArrayList<DepositReportResponse> filteredEntries;

    // Shows only the entries whose carrier id, amount or cashier name contain the search text.
    public void filterEntries(ArrayList<DepositReportResponse> list, String query) {
        filteredEntries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Matching is a case-insensitive substring test. For example, "ram" matches a cashier
            // named "Ramesh", and "50" matches the amount "150.50" because amounts are compared as
            // raw text. The || stops at the first hit, so an entry matching several fields is
            // added once.
            if (list.get(i).getVARCARRIERID().toLowerCase().contains(query.toLowerCase())
                    || list.get(i).getFLTAMT().toLowerCase().contains(query.toLowerCase())
                    || list.get(i).getVARCASHIERNAME().toLowerCase().contains(query.toLowerCase())) {
                filteredEntries.add(list.get(i));
            }
        }
        // Each amount is a decimal string, so "150.50" adds its paise.
        double totalAmount = 0;
        // Only the matching entries are summed, so with no matches the total stays 0. An amount
        // string that is not a number makes parseDouble throw NumberFormatException.
        for (int k = 0; k < filteredEntries.size(); k++)
            totalAmount += Double.parseDouble(filteredEntries.get(k).getFLTAMT());

        // The total is passed to formatAmount as text, e.g. 1500 becomes "1500.0".
        totalAmountView.setText((new StringBuilder("GRAND TOTAL: ")).append(getResources().getString(R.string.Rupee_symbol)).append(AmountFormatter.formatAmount((new StringBuilder()).append(totalAmount).append("").toString())).toString());
        // No space follows the colon, so three matches show "TOTAL ENTRIES:3".
        totalEntriesView.setText((new StringBuilder("TOTAL ENTRIES:")).append(filteredEntries.size()).toString());
        // A fresh adapter is set on every call rather than updating the old one with the new list.
        adapter = new ReceiptAdapter(context, filteredEntries);
        listView.setAdapter(adapter);
        listContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAlertClosed() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_records_detail);
        ScreenStyler.applyStyle(this, findViewById(android.R.id.content));
        context = this;
        allEntries = new ArrayList<>();
        appGlobal = (TccApplicationGlobal) getApplicationContext();
        // The empty list created just above is replaced by whatever getTransSummary returns.
        // populateList and the search watcher both read this field.
        allEntries = appGlobal.getTransSummary();

        listContainer = findViewById(R.id.ll_listcontainer);
        searchField = findViewById(R.id.et_Search);
        listView = findViewById(R.id.lv_loadingList);
        clearButton = findViewById(R.id.iv_close);
        totalAmountView = findViewById(R.id.tv_totalAmount);
        totalEntriesView = findViewById(R.id.tv_totalItem);

        totalAmountView.setTypeface(ScreenStyler.getTypeface(this, "bold"));
        totalEntriesView.setTypeface(ScreenStyler.getTypeface(this, "bold"));
        parentContainer = findViewById(R.id.rl_containerParent);
        menuButton = findViewById(R.id.tv_menu);

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationMenuHelper.showMenu(LoadingReportDetail.this, v, "loadingreport");
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both hold the same text at this point.
                if (searchField.getText().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    filterEntries(allEntries, searchField.getText().toString());
                } else {
                    clearButton.setVisibility(View.GONE);
                    // Clearing the text by hand, or through the clear button, brings back the full
                    // list and its totals.
                    populateList();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AmountFormatter.hideKeyboard(LoadingReportDetail.this);
                // Setting empty text fires onTextChanged, which already hides the button and calls
                // populateList; the next line repeats the hide.
                searchField.setText("");
                clearButton.setVisibility(View.GONE);
            }
        });

        parentContainer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Returning true consumes every touch delivered to the parent container.
                return true;
            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Returning false leaves scrolling and item touches to the list's own handling.
                return false;
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
        // Runs last because it dereferences the bound views and needs allEntries loaded.
        populateList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    /**
     * Shows every entry with the total of all amounts; the same decimal-amount rule as the filter
     * applies.
     */
    public void populateList() {
        // The total covers every entry. An empty list gives a total of 0 and "TOTAL ENTRIES:0".
        double totalAmount = 0;
        for (int i = 0; i < allEntries.size(); i++)
            totalAmount += Double.parseDouble(allEntries.get(i).getFLTAMT());

        totalAmountView.setText((new StringBuilder("GRAND TOTAL: ")).append(getResources().getString(R.string.Rupee_symbol)).append(AmountFormatter.formatAmount((new StringBuilder()).append(totalAmount).append("").toString())).toString());
        totalEntriesView.setText((new StringBuilder("TOTAL ENTRIES:")).append(allEntries.size()).toString());

        adapter = new ReceiptAdapter(context, allEntries);
        listView.setAdapter(adapter);
        listContainer.setVisibility(View.VISIBLE);
    }
}
