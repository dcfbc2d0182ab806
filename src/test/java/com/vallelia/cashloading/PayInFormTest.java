/*
 * Tests the PayInForm screen, which lists open cheques and bundles the ticked ones into a PIF.
 * setUp loads four cheques on the shared server: two under cashier2 and then two under cashier1.
 * Because cashier1 logs in last, the screen opens as that user. The tests tick rows through the
 * adapter's own row views, press the screen's buttons and wait for the resulting tasks. They then
 * check the receipt popup, the alerts and which cheque numbers remain in filteredList.
 */
package com.vallelia.cashloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.vallelia.customviews.FlashButton;
import com.vallelia.requestBeans.GeneratePifRequest;
import com.vallelia.requestBeans.SaveCashRequest;
import com.vallelia.response_entities.PifSummeryResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SessionStore;
import unnamed.TransActService;

@RunWith(RobolectricTestRunner.class)
public class PayInFormTest {

    /**
     * Pre-incremented before each use, so every cheque loaded in this JVM gets a new number; the
     * starting point comes from the clock.
     */
    static int lastCheque = (int) (System.nanoTime() % 100000);
    Application app;
    TransActService service;
    /** Cheque numbers loaded in setUp: two of cashier2 (one from a desktop), two of cashier1. */
    String otherDesktop, otherMobile, own1, own2;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServerTestSupport.startServer();
        service = new TransActService(app);
        // Each loginAs replaces SessionStore.tokenNo, so the cheques loaded next are saved under
        // that cashier's session.
        ServerTestSupport.loginAs(app, "cashier2", "pass2");
        otherDesktop = loadCheque("cashier2", "Web", "1500");
        otherMobile = loadCheque("cashier2", "Mobile", "2500");
        ServerTestSupport.loginAs(app, "cashier1", "pass1");
        own1 = loadCheque("cashier1", "Mobile", "1000");
        own2 = loadCheque("cashier1", "Mobile", "2000");
    }

    /**
     * Saves one cheque dated today with the current session token and returns its instrument
     * number as text.
     */
    String loadCheque(String cashier, String source, String amount) {
        SaveCashRequest request = new SaveCashRequest();
        request.setAmount(amount);
        request.setApplicationType("TransAct");
        request.setAppName("TransAct");
        request.setBankname("SBIN");
        request.setBranchName("Fort");
        request.setCarrieerID("100001");
        request.setCashierName(cashier);
        request.setCity("1");
        request.setDespositor("Ravi");
        request.setDespositorMob("9820012345");
        request.setIMEI("");
        request.setInstrumentdate(new SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
        request.setInstrumentno("" + ++lastCheque);
        request.setMerchantNo("MUM01");
        request.setPaymentMode("CHEQUE");
        request.setSourceName(source);
        request.setSourceDevice("Android");
        request.setTokenNo(SessionStore.tokenNo);
        // Every save returns a token that replaces the stored one; the next request must send it.
        SessionStore.tokenNo = service.saveCashLoading(request).getTokenNo();
        return "" + lastCheque;
    }

    PayInForm open() {
        PayInForm screen = Robolectric.buildActivity(PayInForm.class).setup().get();
        ServerTestSupport.waitForTasks();
        return screen;
    }

    /**
     * Reads filteredList, so the result holds only the rows the current filters let through, in
     * list order.
     */
    static List<String> cheques(PayInForm screen) {
        List<String> numbers = new ArrayList<String>();
        for (PifSummeryResponse row : screen.filteredList) {
            numbers.add(row.getVarintrument());
        }
        return numbers;
    }

    /** Ticks the row of the cheque as the user would, through the row the adapter shows. */
    static void tick(PayInForm screen, String cheque) {
        // indexOf returns -1 for a cheque that is not listed, and getView would then fail; getView
        // is passed a null convertView, so a fresh row is built whose checkbox listener updates
        // the adapter's selection.
        int position = cheques(screen).indexOf(cheque);
        ViewGroup row = (ViewGroup) screen.pifAdapter.getView(position, null, screen.loadingListView);
        ((CheckBox) row.findViewById(R.id.ck_itemCheck)).performClick();
    }

    static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Dismissing an alert can start a list reload, hence the wait.
     */
    static void closeAlert() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ServerTestSupport.waitForTasks();
    }

    @Test
    public void ticksOpenChequesIntoAPifAndShowsItsReceipt() throws Exception {
        PayInForm screen = open();
        SimpleDateFormat shown = new SimpleDateFormat("dd-MM-yyyy");
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, -2);
        // The default start of the range is two days before today, shown as dd-MM-yyyy.
        assertEquals(shown.format(from.getTime()), screen.fromDateView.getText().toString());
        // By default the list covers all users and both source devices, so every cheque from setUp
        // appears.
        assertTrue(cheques(screen).containsAll(List.of(otherDesktop, otherMobile, own1, own2)));

        tick(screen, own1);
        tick(screen, otherMobile);
        screen.saveButton.performClick();
        ServerTestSupport.waitForTasks();

        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) popup.findViewById(R.id.tv_pifNO)).getText().toString().matches("\\s*PIF No :\\s*\\S+"));
        assertEquals("Location : Mumbai Central(MUM01)", ((TextView) popup.findViewById(R.id.tv_location)).getText().toString().trim());
        // The total is the two ticked amounts, 1000 + 2500 = 3,500.00.
        assertTrue(((TextView) popup.findViewById(R.id.tv_amount)).getText().toString().endsWith("3,500.00"));
        ViewGroup rows = (ViewGroup) popup.findViewById(R.id.ll_resultDetails);
        assertEquals(2, rows.getChildCount());
        assertEquals("Cheque no:" + own1, ((TextView) rows.getChildAt(0).findViewById(R.id.chequeNO)).getText().toString());
        assertEquals("Cheque no:" + otherMobile, ((TextView) rows.getChildAt(1).findViewById(R.id.chequeNO)).getText().toString());

        popup.findViewById(R.id.iv_close).performClick();
        ServerTestSupport.waitForTasks();
        assertFalse(popup.isShowing());
        // Closing the receipt reloads the list: the two cheques now in the PIF are gone and the
        // untouched ones stay.
        assertTrue(cheques(screen).containsAll(List.of(otherDesktop, own2)));
        assertFalse(cheques(screen).contains(own1) || cheques(screen).contains(otherMobile));
    }

    @Test
    public void saveNeedsATickedChequeNotYetInAPif() throws Exception {
        PayInForm screen = open();
        screen.saveButton.performClick();
        // Checked on the device, so no wait comes before reading the alert.
        assertEquals("Please select any open cheque for PIF receipt", alertMessage());
        closeAlert();

        // own1 is put in a PIF elsewhere while this screen still lists it.
        PifSummeryResponse row = screen.filteredList.get(cheques(screen).indexOf(own1));
        GeneratePifRequest request = new GeneratePifRequest();
        // The receipt list is comma-terminated, so a single receipt is sent as "id,".
        request.setReciptNo(row.getIntreceipt() + ",");
        request.setTokenNo(SessionStore.tokenNo);
        SessionStore.tokenNo = service.generatePif(request).getTokenNo();

        // The screen still lists own1 from before, so the server is the one that refuses it.
        tick(screen, own1);
        screen.saveButton.performClick();
        ServerTestSupport.waitForTasks();
        assertTrue(alertMessage().contains("PIF Already Generated"));
        closeAlert();
        // After the refusal the list is reloaded without own1, while own2 stays open.
        assertFalse(cheques(screen).contains(own1));
        assertTrue(cheques(screen).contains(own2));
    }

    @Test
    public void rangeMustBeOrderedFilledAndAtMost45Days() throws Exception {
        PayInForm screen = open();
        // From after To; 01-01-2026 to 16-02-2026 spans 46 days, one more than the 45 allowed; an
        // empty From date.
        String[][] cases = {
                {"10-03-2026", "09-03-2026", "From Date should be less than To Date"},
                {"01-01-2026", "16-02-2026", "Day's difference can not be greater than 45"},
                {"", "16-02-2026", "Please Select To and From Date"}};
        for (String[] range : cases) {
            screen.fromDateView.setText(range[0]);
            screen.toDateView.setText(range[1]);
            screen.submitButton.performClick();
            assertEquals(range[2], alertMessage());
            closeAlert();
        }
    }

    @Test
    public void userCheckboxAndDeviceButtonFilterTheList() throws Exception {
        PayInForm screen = open();
        // Unchecked limits the list to the logged-in cashier1, so cashier2's cheques drop out.
        screen.userCheckBox.setChecked(false);
        assertTrue(cheques(screen).containsAll(List.of(own1, own2)));
        assertFalse(cheques(screen).contains(otherMobile));

        screen.userCheckBox.setChecked(true);
        // The first press selects PHONE mode, which keeps the cheques loaded with source Mobile
        // and hides the Web one.
        screen.deviceFilterButton.performClick();
        assertEquals(FlashButton.FlashButtonMode.PHONE, screen.deviceFilterButton.getState());
        assertTrue(cheques(screen).containsAll(List.of(own1, otherMobile)));
        assertFalse(cheques(screen).contains(otherDesktop));

        // The next press switches to the Web-sourced cheques, so only otherDesktop of cashier2's
        // rows shows.
        screen.deviceFilterButton.performClick();
        assertTrue(cheques(screen).contains(otherDesktop));
        assertFalse(cheques(screen).contains(otherMobile));
    }
}
