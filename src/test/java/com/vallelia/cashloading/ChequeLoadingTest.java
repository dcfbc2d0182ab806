/*
 * Drives the cheque loading screen under Robolectric against a test server that is started before
 * each test and logged into as one cashier. Each test opens the screen, waits in settle for its
 * server calls and slide animations, then works its inputs and dialogs and checks what the screen
 * shows or what the server kept. The helpers wrap the repeated steps: opening, waiting, picking a
 * date and reading the newest dialog. They rely on the newest dialog being the one just raised, so
 * the steps must follow the order in which the screen raises its dialogs.
 */
package com.vallelia.cashloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.vallelia.services.TccBankMasterService;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import transact.TransActServer;
import unnamed.LocalDbHelper;
import unnamed.ServiceEndpoints;
import unnamed.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class ChequeLoadingTest {

    /**
     * Kept from the set-up so tests can read the loadings the server stored and can point the
     * endpoints back at its port.
     */
    private TransActServer server;

    @Before
    public void logIn() {
        // Logging in before every test gives each screen a session token the server accepts; the
        // refused-lookup test replaces it on purpose.
        server = ServerTestSupport.startServer();
        ServerTestSupport.loginAs(RuntimeEnvironment.getApplication(), "cashier1", "pass1");
    }

    @Test
    public void recordsAChequeAndShowsItsReceipt() {
        // Opening the screen fills the local bank and city tables. The city at index 1 is the one
        // whose id the server later stores as 2.
        ChequeLoading screen = open();
        LocalDbHelper db = new LocalDbHelper(screen);
        assertEquals("SBIN", db.loadBanks().get(0).getBankCode());
        assertEquals("Pune", db.loadCities().get(1).getCityName());

        screen.carrierIdInput.setText("100001");
        // Looking up a carrier takes two settles: one for the lookup and its dialog, and one after
        // Confirm so the detail form's slide-in ends before its visibility is read.
        screen.checkButton.performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.Confirm).performClick();
        settle();
        assertEquals(View.VISIBLE, screen.detailContainer.getVisibility());

        // Three days back lies inside the accepted window tested below, so the picker keeps it.
        Calendar chequeDay = daysAgo(3);
        pickDate(screen, chequeDay);
        screen.bankInput.setText("State Bank of India");
        screen.cityInput.setText("Pune");
        screen.branchInput.setText("Shivaji Nagar");
        screen.depositorInput.setText("R Kulkarni");
        screen.chequeNoInput.setText("123456");
        screen.amountInput.setText("1500");
        screen.phoneInput.setText("9820011111");
        screen.addButton.performClick();
        // Add raises its confirmation dialog with no settle needed. The receipt appears only after
        // Confirm and a settle.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Cheque no: 123456", text(confirm, R.id.chequeNO));
        confirm.findViewById(R.id.Confirm).performClick();
        settle();

        Dialog receipt = ShadowDialog.getLatestDialog();
        // The receipt and the server show the date with slashes, while the form's date field uses
        // dashes.
        String date = new SimpleDateFormat("dd/MM/yyyy").format(chequeDay.getTime());
        assertTrue(text(receipt, R.id.tv_chequeNO).endsWith("123456"));
        assertTrue(text(receipt, R.id.tv_chequeDate).endsWith(date));
        assertTrue(text(receipt, R.id.tv_bank).endsWith("State Bank of India"));
        // City and branch share one receipt line, joined by a slash.
        assertTrue(text(receipt, R.id.tv_CityBranch).endsWith("Pune/Shivaji Nagar"));
        // What the server stored: the bank's code and the city's id.
        TransActServer.Loading saved = server.loadings.get(server.loadings.size() - 1);
        assertEquals(Arrays.asList("SBIN", "2", date),
                Arrays.asList(saved.bankCode, saved.cityId, saved.instrumentDate));

        // Closing the receipt finishes the whole screen rather than returning to the form.
        receipt.findViewById(R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void usesStoredMastersUntilATableIsEmpty() {
        // The first open fills the local tables. The bank inserted afterwards exists only locally,
        // so it shows whether a later open read the table or fetched.
        open();
        LocalDbHelper db = new LocalDbHelper(RuntimeEnvironment.getApplication());
        db.insertBank("Local Bank", "LOCB");
        // Clearing the dialog record means any dialog seen next was raised by the second open.
        ShadowDialog.reset();
        ChequeLoading second = open();
        // No dialog appears and the local-only bank is listed, so the second open used the stored
        // tables without fetching.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(second.bankNames.contains("Local Bank"));

        // Emptying only the city table makes the next open fetch again. That fetch replaces both
        // tables, which drops the local bank and leaves the server's two banks.
        db.clearCityTable("");
        ChequeLoading third = open();
        assertEquals(Arrays.asList("Mumbai", "Pune"), third.cityNames);
        assertEquals(Arrays.asList("State Bank of India", "HDFC Bank"), third.bankNames);
        assertEquals(2, db.loadBanks().size());
    }

    @Test
    public void unlistedBankOrCityIsErased() {
        ChequeLoading screen = open();
        screen.bankInput.setText("Bank of Nowhere");
        // The name is checked when the field loses focus, so the listener is called directly with
        // false instead of moving focus.
        screen.bankInput.getOnFocusChangeListener().onFocusChange(screen.bankInput, false);
        assertEquals("", screen.bankInput.getText().toString());
        assertEquals("Incorrect Bank Name", lastMessage());

        screen.cityInput.setText("Nagpur");
        screen.cityInput.getOnFocusChangeListener().onFocusChange(screen.cityInput, false);
        assertEquals("", screen.cityInput.getText().toString());
        assertEquals("Incorrect City Name", lastMessage());

        // A listed bank name is kept as typed.
        screen.bankInput.setText("HDFC Bank");
        screen.bankInput.getOnFocusChangeListener().onFocusChange(screen.bankInput, false);
        assertEquals("HDFC Bank", screen.bankInput.getText().toString());
    }

    @Test
    public void chequeDateIsNeitherFutureNorOlderThanThirtyDays() {
        ChequeLoading screen = open();
        // daysAgo subtracts its argument, so minus one gives tomorrow.
        pickDate(screen, daysAgo(-1));
        assertEquals("Future date can not be accepted as cheque date", lastMessage());
        assertEquals("", screen.chequeDateInput.getText().toString());

        // Thirty-one days back is one day past the limit. Thirty days back is still accepted
        // below, so the boundary day counts as valid.
        pickDate(screen, daysAgo(31));
        assertEquals("Cheque date can not be less than 30 days", lastMessage());
        assertEquals("", screen.chequeDateInput.getText().toString());

        Calendar oldest = daysAgo(30);
        pickDate(screen, oldest);
        // An accepted date is shown in the field with dashes.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(oldest.getTime()),
                screen.chequeDateInput.getText().toString());
    }

    @Test
    public void addChecksEachFieldRule() {
        ChequeLoading screen = open();
        // With every field empty, Add asks for all fields and puts a right-hand drawable, index 2,
        // on the amount field.
        screen.addButton.performClick();
        assertEquals("Please enter all the fields.", lastMessage());
        assertNotNull(screen.amountInput.getCompoundDrawables()[2]);

        screen.carrierIdInput.setText("100001");
        // The date is typed as text, so the picker's window check never runs here.
        screen.chequeDateInput.setText("01-12-2026");
        screen.bankInput.setText("HDFC Bank");
        screen.cityInput.setText("Mumbai");
        screen.branchInput.setText("Fort");
        screen.depositorInput.setText("A Desai");
        screen.chequeNoInput.setText("12345");
        screen.amountInput.setText("499");
        screen.phoneInput.setText("982001");
        // Each field starts with one bad value and is then corrected one at a time, which shows
        // the order Add checks in. A 5-digit cheque number fails first; the amount fails at 499
        // but passes at 500; then the 6-digit mobile number fails.
        assertEquals("Cheque number is 6 digit number", messageAfterAdd(screen));
        screen.chequeNoInput.setText("123456");
        assertEquals("Cheque amount should be greater than 500", messageAfterAdd(screen));
        screen.amountInput.setText("500");
        assertEquals("Mobile number should be 10 digit number", messageAfterAdd(screen));
    }

    @Test
    public void carrierLookupRefusedWithoutDataShowsTheMessage() {
        ChequeLoading screen = open();
        // The token is static, so replacing it with one the server does not know makes the carrier
        // lookup come back refused.
        SessionStore.tokenNo = "expired";
        screen.carrierIdInput.setText("100001");
        screen.checkButton.performClick();
        settle();
        assertEquals("Session expired. Please login again", lastMessage());
    }

    @Test
    public void resetAsksBeforeClearingTheForm() {
        ChequeLoading screen = open();
        screen.chequeNoInput.setText("123456");
        screen.resetButton.performClick();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unsaved changes will be lost. Do you want to continue?",
                shadowOf(question).getMessage().toString());
        // Until the question is answered, the form keeps its input.
        assertEquals("123456", screen.chequeNoInput.getText().toString());

        // Only the positive answer clears the form; settle lets the queued main-looper work run
        // before the field is read.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("", screen.chequeNoInput.getText().toString());
    }

    @Test
    public void failedMasterFetchOffersRetryAndCancelCloses() {
        // Pointing the endpoints at a loopback port where nothing answers makes the master fetch
        // that runs on open fail.
        ServiceEndpoints.setBaseUrl("http://127.0.0.1:1/");
        try {
            ChequeLoading screen = open();
            AlertDialog failure = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Unable to update Bank and City master.Please try again",
                    shadowOf(failure).getMessage().toString());
            // Retry fetches again, fails again and shows a new dialog, while the screen stays
            // open.
            failure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
            AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(again != failure && again.isShowing());
            assertFalse(screen.isFinishing());

            // Cancel closes the screen; idling the main looper is enough for the close to take
            // effect.
            again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        } finally {
            // The base URL is set through a static call, so it is restored even when an assertion
            // fails; otherwise later tests would keep the dead address.
            ServiceEndpoints.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
        }
    }

    @Test
    public void bankUpdationRefreshesTheBankTable() {
        LocalDbHelper db = new LocalDbHelper(RuntimeEnvironment.getApplication());
        // A stale bank placed in the table must be gone once the service has run.
        db.insertBank("Old Bank", "OLDB");
        // The start command runs the service's refresh, and the test waits until the service stops
        // itself, which marks the refresh as done.
        TccBankMasterService service = Robolectric.buildService(TccBankMasterService.class)
                .create().startCommand(0, 1).get();
        ServerTestSupport.waitFor(() -> shadowOf(service).isStoppedBySelf());
        // Only the server's two banks remain, in its order, so the table was replaced rather than
        // added to.
        assertEquals("State Bank of India", db.loadBanks().get(0).getBankName());
        assertEquals(2, db.loadBanks().size());
    }

    private static ChequeLoading open() {
        // The activity goes through its whole start-up, and the settle lets the master fetch on
        // open finish before the test continues.
        ChequeLoading screen = Robolectric.buildActivity(ChequeLoading.class).setup().get();
        settle();
        return screen;
    }

    /** Waits for the screen's server calls, then lets the slide animations end. */
    private static void settle() {
        ServerTestSupport.waitForTasks();
        // One second of main-looper time is allowed for the slide animations, after the server
        // tasks have finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Calendar daysAgo(int days) {
        // Counts back from now by the given number of days; a negative count gives a future day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    private static void pickDate(ChequeLoading screen, Calendar day) {
        // The date is chosen through the screen's own picker and its positive button, so the
        // screen's date checks run as they would for a user; the idle lets their result show.
        screen.chequeDateInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String messageAfterAdd(ChequeLoading screen) {
        // Reads the newest alert, so an Add that raised no new alert would return the previous
        // message.
        screen.addButton.performClick();
        return lastMessage();
    }

    private static String lastMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static String text(Dialog dialog, int id) {
        // Trimmed so padding around label text cannot upset the equals and endsWith checks.
        return ((TextView) dialog.findViewById(id)).getText().toString().trim();
    }
}
