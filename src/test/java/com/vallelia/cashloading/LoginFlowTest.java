/*
 * Drives the Login activity under Robolectric against the in-process TransAct server that
 * ServerTestSupport shares across tests. Each test opens Login with open(), fills and clicks its
 * fields through submit() and enterPin(), and waits for the AsyncTasks those clicks start. Only
 * then does it read the latest alert, toast or started activity. The server's appVersion data is
 * shared state, so restoreVersion puts it back after every test.
 */
package com.vallelia.cashloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.vallelia.entities.ResponseBean;
import com.vallelia.requestBeans.CarrierDetailsRequest;
import com.vallelia.response_entities.CarrierInforResponse;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import transact.TransActServer;
import unnamed.SecureVault;
import unnamed.ServiceEndpoints;
import unnamed.SessionException;
import unnamed.SessionStore;
import unnamed.TransActService;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * Granted in open() before Login starts; the version test denies and then grants this same set
     * to show that the check waits for them.
     */
    static final String[] PERMISSIONS = { Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE };

    /**
     * The same server object in every test, since ServerTestSupport starts it once per JVM; data
     * edits persist between tests.
     */
    TransActServer server;
    Application app;

    @Before
    public void setUp() {
        // Also points the base URL back at this server and re-installs the AsyncTask counter that
        // waitForTasks reads.
        server = ServerTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Without this, a later test would open Login while a newer or mandatory version is on offer
     * and find an update dialog as the latest alert.
     */
    @After
    public void restoreVersion() {
        server.data.getAsJsonObject("appVersion").addProperty("version", "1.0");
        server.data.getAsJsonObject("appVersion").addProperty("flag1", false);
    }

    /**
     * Permissions come first because Login's version check waits for them; the wait lets that
     * check finish, so any dialog exists before a test looks.
     */
    Login open() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ServerTestSupport.waitForTasks();
        return login;
    }

    /**
     * The wait covers the login request and whatever its result starts, such as the PIN dialog.
     */
    static void submit(Login login, String user, String password) {
        login.usernameField.setText(user);
        login.passwordField.setText(password);
        login.loginButton.performClick();
        ServerTestSupport.waitForTasks();
    }

    /**
     * Needs an earlier submit that showed the PIN dialog; otherwise otpDialog is null.
     */
    static void enterPin(Login login, String pin) {
        ((EditText) login.otpDialog.findViewById(R.id.et_otpField)).setText(pin);
        login.otpDialog.findViewById(R.id.btn_Activate).performClick();
        ServerTestSupport.waitForTasks();
    }

    /**
     * Throws if no alert was ever shown, so call it only after a step that should raise one.
     */
    static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void firstLoginOfTheDayNeedsThePinAndTheNextGoesStraightIn() throws Exception {
        Login login = open();
        submit(login, "cashier1", "pass1");
        assertTrue(login.otpDialog.isShowing());

        // A PIN the server did not issue is refused with an alert.
        enterPin(login, "0");
        assertEquals("Invalid PIN", alert());

        login.otpDialog.findViewById(R.id.btn_resend).performClick();
        ServerTestSupport.waitForTasks();
        assertEquals("PIN sent again to your registered mobile number", ShadowToast.getTextOfLatestToast());
        assertTrue(login.otpDialog.isShowing());

        // lastPin reads the server's latest PIN for the user, so this still works after the
        // resend.
        enterPin(login, server.lastPin("cashier1"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        // Login finishes itself once it hands over to HomeScreen.
        assertTrue(login.isFinishing());
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, next).setup().get();
        assertEquals("Asha Rao", home.userNameText.getText().toString());
        // The saved session does not open with a passphrase that a copy of the app could hold.
        SecureVault saved = new SessionStore().open(app, SessionStore.STORE_NAME);
        // The store opens with this passphrase; it is get() that must throw.
        saved.unlock("TransActSession", "salt");
        assertThrows(SessionException.class, () -> saved.get("userName"));

        // Later that day: the saved user name is locked and no PIN is asked for.
        Login again = open();
        // A second Login finds the saved user name, shows it and disables the field.
        assertFalse(again.usernameField.isEnabled());
        assertEquals("cashier1", again.usernameField.getText().toString());
        submit(again, "cashier1", "pass1");
        // Null because this Login instance never built a PIN dialog: the session saved earlier
        // that day skips that step.
        assertNull(again.otpDialog);
        assertEquals(HomeScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedLoginsShowWhy() {
        Login login = open();
        submit(login, "", "");
        assertEquals("Enter all the details", alert());
        submit(login, "cashier1", "wrong");
        assertEquals("Invalid password", alert());
        submit(login, "nobody", "pass1");
        assertEquals("User does not exist", alert());

        // Nothing listens on port 1 of the local host, so the connection fails and Login shows its
        // generic failure text.
        ServiceEndpoints.setBaseUrl("http://127.0.0.1:1/");
        try {
            submit(login, "cashier1", "pass1");
            assertEquals("Login Failed. Please try again", alert());
        } finally {
            // Restores the base URL even when the assertion fails, so later tests still reach the
            // server.
            ServerTestSupport.startServer();
        }
        assertNull(login.otpDialog);
    }

    @Test
    public void forgotPasswordAsksTheServerForAKnownUser() {
        Login login = open();
        // With no user name the alert comes from Login itself, so no wait is needed.
        login.forgotPasswordLabel.performClick();
        assertEquals("Please enter Username", alert());

        login.usernameField.setText("cashier2");
        login.forgotPasswordLabel.performClick();
        ServerTestSupport.waitForTasks();
        assertEquals("Password sent to your registered mobile number", alert());

        login.usernameField.setText("nobody");
        login.forgotPasswordLabel.performClick();
        ServerTestSupport.waitForTasks();
        assertEquals("User does not exist", alert());
    }

    @Test
    public void versionCheckOffersANewerVersionOnceThePermissionsAreGranted() {
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        server.data.getAsJsonObject("appVersion").addProperty("version", "1.1");
        // With permissions denied, Login does not run the check, so even the newer 1.1 shows no
        // dialog.
        shadowOf(app).denyPermissions(PERMISSIONS);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ServerTestSupport.waitForTasks();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(app).grantPermissions(PERMISSIONS);
        int[] granted = new int[PERMISSIONS.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Passes request code 20 with every permission granted; this result is what starts the
        // check.
        login.onRequestPermissionsResult(20, PERMISSIONS, granted);
        ServerTestSupport.waitForTasks();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Available", shadowOf(update).getTitle().toString());
        assertTrue(update.isShowing());

        server.data.getAsJsonObject("appVersion").addProperty("flag1", true);
        open();
        assertEquals("Mandatory Update Available",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Versions compare part by part: 1.10 comes after 1.9.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.9";
        // As text, 1.10 would sort before 1.9; the dialog appears only because each dot-separated
        // part is compared as a number, 10 against 9.
        server.data.getAsJsonObject("appVersion").addProperty("version", "1.10");
        open();
        assertTrue(alert().contains("v\"1.10+\""));
    }

    @Test
    public void onlyATokenTheServerIssuedIsServed() {
        ServerTestSupport.loginAs(app, "cashier2", "pass2");
        TransActService service = new TransActService(null);
        CarrierDetailsRequest request = new CarrierDetailsRequest();
        request.setCarrierID("100001");
        request.setTokenNo("forged");
        ResponseBean<CarrierInforResponse> refused = service.getCarrierDetails(request);
        // A token the server never issued gets isSuccess "f" and no data.
        assertEquals("f", refused.getIsSuccess());
        assertNull(refused.getData());

        request.setTokenNo(SessionStore.tokenNo);
        ResponseBean<CarrierInforResponse> served = service.getCarrierDetails(request);
        assertEquals("Konkan Roadways", served.getData().getCarrierName());
        // The reply carries back the same token that was sent.
        assertEquals(SessionStore.tokenNo, served.getTokenNo());
    }
}
