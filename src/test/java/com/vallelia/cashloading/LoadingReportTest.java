/*
 * Checks the loading records screen and its detail screen against loadings saved through the test
 * server. The set-up clears the server's list, saves five loadings as two cashiers and moves each
 * one back to a chosen day, so every test starts from the same known set. Tests open the records
 * screen and wait for its fetch, then read its adapter's rows, submit date ranges, apply filters,
 * or tick rows to open the detail screen and check its totals and search.
 */
package com.vallelia.cashloading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.requestBeans.SaveCashRequest;
import com.vallelia.response_entities.DepositReportResponse;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import transact.TransActServer;
import unnamed.DepositReportAdapter;
import unnamed.SessionStore;
import unnamed.TransActService;

@RunWith(RobolectricTestRunner.class)
public class LoadingReportTest {

    TccApplicationGlobal app;
    TransActServer server;

    /**
     * Today: cashier2 cash 1000 (mobile), cashier1 cash 500 (mobile). Yesterday: cashier1 cheque
     * 2000 (mobile), cashier1 cash 700 (system). Five days ago: cashier1 cash 300.
     */
    @Before
    public void setUp() {
        app = (TccApplicationGlobal) RuntimeEnvironment.getApplication();
        server = ServerTestSupport.startServer();
        // Cleared so the totals below count only these five loadings.
        server.loadings.clear();
        // The login in effect decides which cashier each saved loading belongs to.
        ServerTestSupport.loginAs(app, "cashier2", "pass2");
        load("100002", "CASH", 1000, "Mobile", 0);
        ServerTestSupport.loginAs(app, "cashier1", "pass1");
        load("100001", "CASH", 500, "Mobile", 0);
        load("100001", "CHEQUE", 2000, "Mobile", 1);
        load("100002", "CASH", 700, "Web", 1);
        load("100001", "CASH", 300, "Mobile", 5);
    }

    /**
     * Each save uses the current token and keeps the token the reply returns, so saves must run
     * one after another.
     */
    void load(String carrier, String mode, int amount, String source, int daysAgo) {
        SaveCashRequest request = new SaveCashRequest();
        request.setCarrieerID(carrier);
        request.setPaymentMode(mode);
        // The instrument number is built from the amount, for example 0001000 for 1000, so every
        // loading's number differs.
        request.setAmount("" + amount);
        request.setSourceName(source);
        request.setBankname("SBIN");
        request.setCity("1");
        request.setInstrumentno("000" + amount);
        // The instrument date is always today; only the server's recorded date is moved back
        // afterwards.
        request.setInstrumentdate(new SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
        request.setTokenNo(SessionStore.tokenNo);
        SessionStore.tokenNo = new TransActService(null).saveCashLoading(request).getTokenNo();
        // The server records a loading now; the report's days come from moving it back.
        server.loadings.get(server.loadings.size() - 1).date = LocalDateTime.now().minusDays(daysAgo);
    }

    static String day(int offset, String pattern) {
        // Today shifted by the offset in days. The screen's date fields use dashes, day first,
        // while its rows use slashes, month first.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, offset);
        return new SimpleDateFormat(pattern).format(cal.getTime());
    }

    LoadingRecords openRecords() {
        LoadingRecords screen = Robolectric.buildActivity(LoadingRecords.class).setup().get();
        ServerTestSupport.waitForTasks();
        return screen;
    }

    /** The rows as shown: date, entry count and rupee total. */
    static String rows(LoadingRecords screen) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < screen.adapter.getCount(); i++) {
            // Each row is rendered fresh, so it reflects the current filters; its three values are
            // joined by spaces, and each row ends with a semicolon.
            View row = screen.adapter.getView(i, null, screen.loadingList);
            for (int id : new int[] { R.id.tv_Date, R.id.tv_itemCount, R.id.tv_totalAmount }) {
                shown.append(((TextView) row.findViewById(id)).getText()).append(id == R.id.tv_totalAmount ? "; " : " ");
            }
        }
        return shown.toString();
    }

    static String submit(LoadingRecords screen, String from, String to) {
        screen.fromDateView.setText(from);
        screen.toDateView.setText(to);
        screen.submitButton.performClick();
        // valueOf turns a missing message into the text null instead of throwing.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    static LoadingReportDetail openDetail(LoadingRecords screen, int... ticked) {
        for (int row : ticked) {
            // The adapter gives each row's checkbox its position as id, so it is reached through the holder.
            ((DepositReportAdapter.ViewHolder) screen.adapter.getView(row, null, screen.loadingList).getTag()).checkBox.performClick();
        }
        screen.detailButton.performClick();
        // Get detail starts the detail screen through an intent, which is built here so its totals
        // can be read.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(LoadingReportDetail.class, next).setup().get();
    }

    @Test
    public void recordsOpenWithTheLastThreeDaysGroupedByDate() {
        LoadingRecords screen = openRecords();
        assertEquals(day(-2, "dd-MM-yyyy"), screen.fromDateView.getText().toString());
        assertEquals(day(0, "dd-MM-yyyy"), screen.toDateView.getText().toString());
        // The loading from five days back falls outside the default three-day range. Today shows
        // 1000 plus 500 and yesterday 2000 plus 700, with grouping and two decimals.
        assertEquals(day(0, "MM/dd/yyyy") + " 2 Entries ₹1,500.00; " + day(-1, "MM/dd/yyyy") + " 2 Entries ₹2,700.00; ",
                rows(screen));
    }

    @Test
    public void rangeIsCheckedBeforeFetching() {
        LoadingRecords screen = openRecords();
        assertEquals("Please Select To and From Date", submit(screen, "", day(0, "dd-MM-yyyy")));
        assertEquals("From Date should be less than To Date", submit(screen, day(1, "dd-MM-yyyy"), day(0, "dd-MM-yyyy")));
        // Forty-six days back is rejected, while 45 is fetched below, so a 45-day range is allowed
        // and brings all five loadings.
        assertEquals("Day's difference can not be greater than 45", submit(screen, day(-46, "dd-MM-yyyy"), day(0, "dd-MM-yyyy")));

        submit(screen, day(-45, "dd-MM-yyyy"), day(0, "dd-MM-yyyy"));
        ServerTestSupport.waitForTasks();
        assertEquals(5, screen.records.size());
    }

    @Test
    public void userMoneyAndDeviceFiltersApplyTogether() {
        LoadingRecords screen = openRecords();
        // The filters stack. This cashier only drops today's 1000; cash then drops yesterday's
        // cheque; mobile then leaves today's 500; a second click switches to system, leaving
        // yesterday's 700 web loading.
        screen.userCheckBox.performClick(); // this cashier only
        assertEquals(day(0, "MM/dd/yyyy") + " 1 Entries ₹500.00; " + day(-1, "MM/dd/yyyy") + " 2 Entries ₹2,700.00; ",
                rows(screen));
        screen.categoryButton.performClick(); // cash
        assertEquals(day(0, "MM/dd/yyyy") + " 1 Entries ₹500.00; " + day(-1, "MM/dd/yyyy") + " 1 Entries ₹700.00; ",
                rows(screen));
        screen.filterTypeButton.performClick(); // mobile
        assertEquals(day(0, "MM/dd/yyyy") + " 1 Entries ₹500.00; ", rows(screen));
        screen.filterTypeButton.performClick(); // system
        assertEquals(day(-1, "MM/dd/yyyy") + " 1 Entries ₹700.00; ", rows(screen));
    }

    @Test
    public void getDetailOpensTheTickedDatesOrAsksForOne() {
        LoadingRecords screen = openRecords();
        screen.detailButton.performClick();
        assertEquals("Please select any date for details",
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));

        // Row 1 is yesterday, with its two loadings of 2000 and 700.
        LoadingReportDetail detail = openDetail(screen, 1);
        assertEquals(2, detail.listView.getAdapter().getCount());
        assertEquals("GRAND TOTAL: ₹2,700.00", detail.totalAmountView.getText().toString());
        assertEquals("TOTAL ENTRIES:2", detail.totalEntriesView.getText().toString());
    }

    @Test
    public void amountsWithPaiseAddUpInTheListAndTheDetail() {
        LoadingRecords screen = openRecords();
        for (DepositReportResponse record : screen.records) {
            // The records are changed in place and the rows are read again, so no new fetch is
            // needed. With .25 added to each amount, two loadings a day sum to .50, and searching
            // 2000 leaves 2,000.25.
            record.setFLTAMT(record.getFLTAMT() + ".25");
        }
        assertEquals(day(0, "MM/dd/yyyy") + " 2 Entries ₹1,500.50; " + day(-1, "MM/dd/yyyy") + " 2 Entries ₹2,700.50; ",
                rows(screen));
        LoadingReportDetail detail = openDetail(screen, 1);
        assertEquals("GRAND TOTAL: ₹2,700.50", detail.totalAmountView.getText().toString());
        detail.searchField.setText("2000");
        assertEquals("GRAND TOTAL: ₹2,000.25", detail.totalAmountView.getText().toString());
    }

    @Test
    public void detailSearchNarrowsByCarrierAmountOrCashierAndClearingRestores() {
        // Ticking both default rows gives all four loadings, 1500 plus 2700 making 4200. Searches
        // match a carrier id (100002 gives 1000 plus 700), an amount, or a cashier.
        LoadingReportDetail detail = openDetail(openRecords(), 0, 1);
        assertEquals("GRAND TOTAL: ₹4,200.00", detail.totalAmountView.getText().toString());
        String[][] searches = { { "100002", "₹1,700.00", "2" }, { "2000", "₹2,000.00", "1" }, { "CASHIER2", "₹1,000.00", "1" } };
        for (String[] search : searches) {
            detail.searchField.setText(search[0]);
            assertEquals("GRAND TOTAL: " + search[1], detail.totalAmountView.getText().toString());
            assertEquals("TOTAL ENTRIES:" + search[2], detail.totalEntriesView.getText().toString());
            assertEquals(Integer.parseInt(search[2]), detail.listView.getAdapter().getCount());
        }
        // Clearing the search brings back all four entries and the full total.
        detail.clearButton.performClick();
        assertEquals("GRAND TOTAL: ₹4,200.00", detail.totalAmountView.getText().toString());
        assertEquals("TOTAL ENTRIES:4", detail.totalEntriesView.getText().toString());
    }
}
