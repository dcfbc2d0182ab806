/*
 * Drives the cash loading screen under Robolectric against a TransAct server started before each
 * test and logged in as cashier1. Each step fills in fields and clicks a button. It then polls the
 * main looper until no progress dialog is showing, and reads and checks the latest dialog. The
 * endpoints and the token are static and some tests change them, so the @After method points the
 * endpoints back at the running server.
 */
package com.vallelia.cashloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.vallelia.requestBeans.SaveCashRequest;
import com.vallelia.response_entities.CashLoadingResponse;

import transact.TransActServer;
import unnamed.AmountFormatter;
import unnamed.ServiceEndpoints;
import unnamed.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class CashLoadingTest {

    /**
     * Port 1 on this machine, where no server is expected, so requests sent there get no answer.
     */
    private static final String NOBODY = "http://127.0.0.1:1/";
    private TransActServer server;

    @Before
    public void logIn() throws Exception {
        server = ServerTestSupport.startServer();
        ServerTestSupport.loginAs(RuntimeEnvironment.getApplication(), "cashier1", "pass1");
    }

    /**
     * ServiceEndpoints is static, so without this the next test would inherit NOBODY or a replaced
     * transactionEndpoint; one test also calls it midway to bring the server back.
     */
    @After
    public void pointAtServer() {
        ServiceEndpoints.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
    }

    @Test
    public void cashLoadingIsSavedWithReceiptAndListedBeforeTheNextOne() throws Exception {
        CashLoading cash = open();
        // The limits are already present once open has settled the opening work.
        assertEquals("50000", cash.limitResponse.getMaxTransactionAmount());
        Dialog popup = check(cash, "100001");
        assertEquals("Carrier ID : 100001", text(popup, R.id.tv_popCarrierID));
        assertTrue(text(popup, R.id.addres).contains("Konkan Roadways"));
        click(popup, R.id.Confirm);
        // Confirming a carrier opens the detail panel and locks the carrier field.
        assertEquals(View.VISIBLE, cash.detailContainer.getVisibility());
        assertFalse(cash.carrierIdInput.isEnabled());
        assertTrue(AmountFormatter.getCarrierIds(cash).contains("100001"));

        add(cash, "6000", "Ravi Kumar", "9876543210");
        Dialog summary = ShadowDialog.getLatestDialog();
        // The summary shows the amount in rupees and in words before anything is saved.
        assertEquals("Amount : ₹6,000.00\nRupees Six Thousand only", text(summary, R.id.amountAdded));
        click(summary, R.id.Confirm);
        // confirmEarlier handles both cases, whether or not a list of earlier loadings is shown
        // first.
        Dialog receipt = confirmEarlier(shown());
        // Non-digits are stripped so the bare number can be looked for in the next loading's list.
        String receiptNo = text(receipt, R.id.tv_receiptNo).replaceAll("\\D", "");
        assertFalse(receiptNo.isEmpty());
        assertTrue(text(receipt, R.id.tv_receiveAmount).endsWith("₹ 6,000.00"));
        assertEquals("Rupees Six Thousand Only.", text(receipt, R.id.tv_amountWords));
        assertTrue(text(receipt, R.id.tv_depositorName).endsWith("Ravi Kumar"));
        // Worked numbers: 60 is 1% of 6000, and 6000 - 60 = 5940 is the amount received.
        assertTrue(text(receipt, R.id.tv_taxCollectedSorce).endsWith("₹ 60.00"));
        assertTrue(text(receipt, R.id.tv_amtReceived).endsWith("₹ 5,940.00"));
        click(receipt, R.id.iv_close);
        // Closing the receipt ends the screen.
        assertTrue(cash.isFinishing());

        // The next loading for this carrier lists the one just saved for a second confirmation.
        cash = open();
        click(check(cash, "100001"), R.id.Confirm);
        add(cash, "200", "Ravi Kumar", "9876543210");
        click(ShadowDialog.getLatestDialog(), R.id.Confirm);
        Dialog earlier = shown();
        // The pending 200 is shown together with the earlier list, which must include the receipt
        // saved above.
        assertTrue(text(earlier, R.id.tv_confitm_amt).endsWith("200"));
        assertTrue(rowsText(earlier).contains("Receipt No.: " + receiptNo));
        click(earlier, R.id.Confirm);
        receipt = shown();
        assertTrue(text(receipt, R.id.tv_receiveAmount).endsWith("₹ 200.00"));
        assertEquals(View.GONE, receipt.findViewById(R.id.tv_taxCollectedSorce).getVisibility());
    }

    @Test
    public void addChecksFieldsPhoneAndLimitsInOrderAndResetAsksFirst() throws Exception {
        CashLoading cash = open();
        cash.amountCheckButton.performClick();
        // The limit button shows the limits before any carrier is confirmed.
        Dialog limits = shown();
        assertEquals("Cash Loading Limit Details", text(limits, R.id.tv_title));
        assertTrue(text(limits, R.id.tv_minAmount).endsWith("₹100.00"));
        click(limits, R.id.cancel);
        click(check(cash, "100001"), R.id.Confirm);

        add(cash, "", "", "");
        // Empty fields are caught first; icons mark the empty depositor and amount fields but not
        // the carrier field, which is filled and locked.
        assertEquals("Please Enter all fields", alertMessage());
        assertNull(cash.carrierIdInput.getCompoundDrawables()[2]);
        assertNotNull(cash.depositorInput.getCompoundDrawables()[2]);
        assertNotNull(cash.amountInput.getCompoundDrawables()[2]);
        // Typing into a marked field clears its icon at once.
        cash.amountInput.setText("5");
        assertNull(cash.amountInput.getCompoundDrawables()[2]);

        add(cash, "500", "Ravi Kumar", "98765");
        // The phone length is checked before any amount limit.
        assertEquals("Mobile number should be 10 digit number", alertMessage());
        // 99 is below the 100 minimum and 50001 is above the 50000 maximum, both taken from the
        // limits reply.
        assertLimitTitle(cash, "99", "Amount entered less than min transaction");
        assertLimitTitle(cash, "50001", "Amount exceeding max transaction");
        // Setting today's totals on the fetched limits pushes the next amounts past the user's
        // daily limit and then the location's.
        cash.limitResponse.setUserTotalfortheday("90000");
        assertLimitTitle(cash, "10001", "Your daily limit exceeded");
        // The user total is reset so that only the location limit can trip.
        cash.limitResponse.setUserTotalfortheday("0");
        cash.limitResponse.setLocationTotalfortheday("295000.50");
        assertLimitTitle(cash, "5001", "Location daily limit exceeded");

        cash.resetButton.performClick();
        assertEquals("Unsaved changes will be lost. Do you want to continue?", alertMessage());
        // Nothing is cleared until the question is answered.
        assertEquals("5001", cash.amountInput.getText().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        // Clearing is not immediate, so the test waits for the panel to go before checking the
        // fields.
        await(() -> cash.detailContainer.getVisibility() == View.GONE);
        // Joining the three texts checks in one assertion that all of them are empty.
        assertEquals("", cash.amountInput.getText().toString() + cash.carrierIdInput.getText() + cash.phoneInput.getText());
        assertTrue(cash.carrierIdInput.isEnabled());
    }

    @Test
    public void shortAndUnknownCarrierIdsAreRefused() throws Exception {
        CashLoading cash = open();
        cash.carrierIdInput.setText("10000");
        cash.checkButton.performClick();
        // Five digits get this alert instead of a carrier popup.
        assertEquals("Carrier ID is a 6 digit number", alertMessage());

        Dialog popup = check(cash, "999999");
        // An unknown carrier still gets a popup, but with no Confirm button and a BACK button that
        // clears the typed id.
        assertEquals(View.GONE, popup.findViewById(R.id.Confirm).getVisibility());
        assertFalse(text(popup, R.id.tv_popCarrierID).isEmpty());
        assertEquals("BACK", text(popup, R.id.cancel));
        click(popup, R.id.cancel);
        assertEquals("", cash.carrierIdInput.getText().toString());

        // A token the server does not hold turns the carrier check into the session-expired alert.
        SessionStore.tokenNo = "expired";
        check(cash, "100001");
        assertEquals("Session expired. Please login again", alertMessage());
    }

    @Test
    public void receiptOfAReplyWithoutTaxHidesTheTaxLines() throws Exception {
        CashLoading cash = open();
        click(check(cash, "100001"), R.id.Confirm);
        SaveCashRequest request = new SaveCashRequest();
        request.setAmount("6000");
        CashLoadingResponse saved = new CashLoadingResponse();
        saved.setMsg("15/12/2026 10:30");
        // Called directly with a reply that has only a message, which the receipt shows as its
        // date and time, and no tax fields.
        cash.showFinalDetailPopup(request, saved);
        Dialog receipt = ShadowDialog.getLatestDialog();
        assertTrue(text(receipt, R.id.tv_dateTime).endsWith("15/12/2026 10:30"));
        assertEquals(View.GONE, receipt.findViewById(R.id.tv_taxCollectedSorce).getVisibility());
    }

    @Test
    public void noServerAnswerOffersRetryOrEndsTheScreen() throws Exception {
        ServiceEndpoints.setBaseUrl(NOBODY);
        CashLoading cash = open();
        // With no answer the screen offers a retry; the server is restored before Retry is
        // pressed, so the retry succeeds.
        assertEquals("Unable to fetch cash loading limit details. Please Retry", alertMessage());
        pointAtServer();
        press(AlertDialog.BUTTON_POSITIVE);
        await(() -> cash.limitResponse != null);

        click(check(cash, "100001"), R.id.Confirm);
        add(cash, "300", "Ravi Kumar", "9876543210");
        // Only the transaction endpoint is pointed nowhere, so the save gets no answer.
        ServiceEndpoints.transactionEndpoint = NOBODY;
        click(ShadowDialog.getLatestDialog(), R.id.Confirm);
        confirmEarlier(shown());
        assertEquals("Network issue, check loading report and try again", alertMessage());
        press(AlertDialog.BUTTON_POSITIVE);
        // Acknowledging the network alert ends the screen.
        assertTrue(cash.isFinishing());

        ServiceEndpoints.setBaseUrl(NOBODY);
        CashLoading silent = open();
        // Declining the retry also ends the screen.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(silent.isFinishing());
    }

    private CashLoading open() throws Exception {
        // setup takes the screen through create, start and resume; settle then waits out the
        // opening progress dialog.
        CashLoading cash = Robolectric.buildActivity(CashLoading.class).setup().get();
        settle();
        return cash;
    }

    private Dialog check(CashLoading cash, String carrierId) throws Exception {
        cash.carrierIdInput.setText(carrierId);
        cash.checkButton.performClick();
        return shown();
    }

    private static void add(CashLoading cash, String amount, String depositor, String phone) {
        cash.amountInput.setText(amount);
        cash.depositorInput.setText(depositor);
        cash.phoneInput.setText(phone);
        cash.addButton.performClick();
        // Runs the work the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertLimitTitle(CashLoading cash, String amount, String title) {
        add(cash, amount, "Ravi Kumar", "9876543210");
        assertEquals(title, text(ShadowDialog.getLatestDialog(), R.id.tv_title));
    }

    /** Confirms the list of today's earlier loadings where one is shown, and returns what follows. */
    private static Dialog confirmEarlier(Dialog dialog) throws Exception {
        // The earlier-loadings dialog is recognised by its record list.
        if (dialog.findViewById(R.id.ll_transRecords) == null) {
            return dialog;
        }
        click(dialog, R.id.Confirm);
        return shown();
    }

    /** Waits for the background tasks to end and returns the dialog then showing. */
    private static Dialog shown() throws Exception {
        Dialog dialog = settle();
        // The wait must end on a dialog that is showing.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static Dialog settle() throws Exception {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Also true when no dialog has been shown yet.
            return !(dialog instanceof ProgressDialog && dialog.isShowing());
        });
        return ShadowDialog.getLatestDialog();
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Up to 500 rounds, each sleeping 20 ms so background threads can run and advancing the
        // main looper's clock by 100 ms so delayed posts and 500 ms animations finish; after 10 s
        // of sleeping the assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The latest dialog must be an AlertDialog, or the cast throws.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        // Trimmed, so padded labels compare exactly.
        return ((TextView) dialog.findViewById(id)).getText().toString().trim();
    }

    private static String alertMessage() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    private static String rowsText(Dialog dialog) {
        StringBuilder rows = new StringBuilder();
        ViewGroup list = (ViewGroup) dialog.findViewById(R.id.ll_transRecords);
        for (int i = 0; i < list.getChildCount(); i++) {
            // One receipt-number label per row, each followed by a newline.
            rows.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_receiptNo)).getText()).append('\n');
        }
        return rows.toString();
    }
}
