/*
 * Checks the home screen, the satellite menus, the feedback, app info and logout screens, and the
 * slide-out navigation menu under Robolectric, with the test server started before each test.
 * Tests either log in through the server helper or write a session straight into the session
 * store, then build an activity and act on its views. Each start an activity asks for is read from
 * the shadow's queue of started intents. Reading takes an intent off that queue, so every expected
 * start must be read in the order it happened.
 */
package com.vallelia.cashloading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ext.SatelliteMenu;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallelia.entities.TccApplicationGlobal;
import com.vallelia.services.TccBankMasterService;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.NavigationMenuHelper;
import unnamed.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMenusTest {

    /**
     * Robolectric's application, cast to the app's global where a test reads or sets the logged-in
     * user.
     */
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServerTestSupport.startServer();
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // and null means nothing more was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static void tapSatellite(Activity activity, int id) {
        SatelliteMenu menu = (SatelliteMenu) activity.findViewById(R.id.menusat);
        // The satellite menu opens through its main button first; the item index then decides the
        // screen, for example 1 for app info.
        menu.mainButton.performClick();
        menu.itemViews.get(id).performClick();
    }

    void saveSession(String user, String name) {
        // Writes a session straight into the store with no server involved; the home screen
        // restores the login id, location code and location name from it when it resumes.
        new SessionStore().save(app, SessionStore.STORE_NAME, user, "pass", "", "MUM01",
                "Mumbai Central", name, "20260101", "true");
    }

    @Test
    public void homeShowsTheUserAndEachTileOpensItsScreen() {
        ServerTestSupport.loginAs(app, "cashier1", "pass1");
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        assertEquals("Asha Rao", home.userNameText.getText().toString());

        int[] tiles = { R.id.ll_cash_container, R.id.ll_cheque_container, R.id.ll_record_container,
                R.id.ll_pif_container };
        Class<?>[] screens = { CashLoading.class, ChequeLoading.class, LoadingRecords.class, PayInForm.class };
        // Each tile click starts one activity, read straight afterwards, so the tile and screen
        // arrays must stay in the same order.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), started(home));
        }
    }

    @Test
    public void backOnceWarnsAndTwiceLeaves() {
        ((TccApplicationGlobal) app).setAppUsername("Asha Rao");
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // The first back press only shows a toast and keeps the screen; the second, right after
        // it, finishes the screen.
        home.onBackPressed();
        assertEquals("Tap back once more to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeRestoresTheSavedSessionOnResume() {
        TccApplicationGlobal global = (TccApplicationGlobal) app;
        // An empty user name on the global makes the home screen load the saved session when it
        // resumes and copy its login id and location into the global.
        global.setAppUsername("");
        saveSession("cashier2", "Vikram Shah");
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        assertEquals("Vikram Shah", home.userNameText.getText().toString());
        assertEquals("cashier2", global.getLoginID());
        assertEquals("MUM01", global.getLocationID());
        assertEquals("Mumbai Central", global.getLocationName());
    }

    @Test
    public void satelliteMenusOpenFeedbackAppInfoAndLogout() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        shadowOf(login).clearNextStartedActivities(); // the permission request
        // Item 2 on the login screen is refused with a toast and starts nothing, because no one is
        // logged in yet.
        tapSatellite(login, 2);
        assertEquals("Please Login and try again.", ShadowToast.getTextOfLatestToast());
        assertNull(started(login));
        tapSatellite(login, 0);
        // Feedback opened before login carries the fixed user id test.
        Intent feedback = shadowOf(login).getNextStartedActivity();
        assertEquals(Feedback.class.getName(), feedback.getComponent().getClassName());
        assertEquals("test", feedback.getStringExtra("userId"));
        tapSatellite(login, 1);
        assertEquals(AppInfo.class.getName(), started(login));

        // After login, items 0 to 2 on the home screen open feedback, app info and logout in that
        // order.
        ServerTestSupport.loginAs(app, "cashier1", "pass1");
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Class<?>[] screens = { Feedback.class, AppInfo.class, Logout.class };
        for (int id = 0; id < screens.length; id++) {
            tapSatellite(home, id);
            assertEquals(screens[id].getName(), started(home));
        }
    }

    @Test
    public void feedbackRatesCountsChecksAndSubmits() {
        Feedback feedback = Robolectric.buildActivity(Feedback.class,
                new Intent(app, Feedback.class).putExtra("userId", "test")).setup().get();
        String[] texts = { "Poor", "Average", "Good", "Very Good", "Excellent" };
        // Each star count maps to a label and a text colour: red, yellow, magenta, then green for
        // both four and five stars.
        int[] colours = { 0xFFFF0000, 0xFFFFFF00, 0xFFFF00FF, 0xFF00FF00, 0xFF00FF00 };
        for (int stars = 1; stars <= 5; stars++) {
            feedback.ratingBar.setRating(stars);
            assertEquals(View.VISIBLE, feedback.ratingText.getVisibility());
            assertEquals(texts[stars - 1], feedback.ratingText.getText().toString());
            assertEquals(colours[stars - 1], feedback.ratingText.getCurrentTextColor());
        }
        // The rating goes back to zero so the checks below see neither a rating nor feedback text.
        feedback.ratingBar.setRating(0);
        feedback.feedbackInput.setText("Quick");
        // The counter shows the typed length over the 250 limit, here 5 for a five-letter word.
        assertEquals("5/250", feedback.textLengthText.getText().toString());
        // A single space counts as no feedback in the checks that follow.
        feedback.feedbackInput.setText(" ");

        feedback.sendButton.performClick();
        assertEquals("Please enter user name", ShadowToast.getTextOfLatestToast());
        feedback.userInput.setText("Asha Rao");
        feedback.sendButton.performClick();
        assertEquals("Please enter either Feedback or Rating", ShadowToast.getTextOfLatestToast());

        // A blank name passes the screen's check; the server's reasons are shown.
        feedback.userInput.setText("  ");
        feedback.ratingBar.setRating(4);
        feedback.sendButton.performClick();
        // Waiting for tasks lets the server's reply arrive before the toast is read; a refused
        // save leaves the screen open.
        ServerTestSupport.waitForTasks();
        assertEquals("Failed,Please enter user name", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.userInput.setText("Asha Rao");
        // A real name with the same rating is saved, and the screen then finishes itself.
        feedback.sendButton.performClick();
        ServerTestSupport.waitForTasks();
        assertEquals("App Feedback saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void appInfoOpensTheFlipChartThroughTheFileProvider() throws Exception {
        AppInfo info = Robolectric.buildActivity(AppInfo.class).setup().get();
        // The link copies the bundled chart asset to external storage and then asks to view it.
        info.linkText.performClick();

        byte[] chart;
        try (InputStream in = app.getAssets().open("TCC_Flipchart.pdf")) {
            chart = in.readAllBytes();
        }
        File copy = new File(Environment.getExternalStorageDirectory(), "TCC_Flipchart.pdf");
        // The copy must match the asset byte for byte.
        assertArrayEquals(chart, Files.readAllBytes(copy.toPath()));

        Intent view = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The chart is handed out as a content URI from the app's file provider rather than as a
        // file path.
        assertEquals("content://com.vallelia.cashloading.provider/external_files/TCC_Flipchart.pdf",
                view.getData().toString());
        // Querying the URI through the resolver proves the provider serves the copy, since its
        // reported size equals the asset's length.
        try (Cursor shared = app.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals(chart.length, shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void logoutClearsTheSessionAndOpensAnEmptyLogin() throws Exception {
        saveSession("cashier1", "Asha Rao");
        SessionStore.tokenNo = "token";
        // Only create is run, which is enough: logout clears the static token and the saved store
        // and finishes inside onCreate.
        Logout logout = Robolectric.buildActivity(Logout.class).create().get();
        assertTrue(logout.isFinishing());
        assertNull(SessionStore.tokenNo);
        // Opening the store gives null once logout has removed it.
        assertNull(new SessionStore().open(app, SessionStore.STORE_NAME));

        Intent next = shadowOf(logout).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        // The Login built from logout's own intent shows an empty user name field that can be
        // edited.
        Login login = Robolectric.buildActivity(Login.class, next).setup().get();
        assertEquals("", login.usernameField.getText().toString());
        assertTrue(login.usernameField.isEnabled());
    }

    @Test
    public void slideMenuListsHighlightsAndOpensEachScreen() {
        ServerTestSupport.loginAs(app, "cashier1", "pass1");
        CashLoading cash = Robolectric.buildActivity(CashLoading.class).setup().get();
        // The screen's start-up calls must finish before its menu is opened.
        ServerTestSupport.waitForTasks();
        View menuButton = cash.findViewById(R.id.tv_menu);
        menuButton.performClick();
        // The menu is a popup held in a static field of the helper, and its content holds one text
        // row per screen.
        LinearLayout list = (LinearLayout) NavigationMenuHelper.menu.getContentView();
        // Every title except the pay-in row ends with a space, and the titles are compared
        // exactly.
        String[] titles = { "Home ", "Cash Loading ", "Cheque Loading ", "Loading Report ", "Pay in Form",
                "Bank Updation " };
        for (int i = 0; i < titles.length; i++) {
            TextView row = (TextView) list.getChildAt(i);
            assertEquals(titles[i], row.getText().toString());
            assertTrue(row.getCompoundDrawables()[0] != null);
            // Only the current screen's row, cash loading at index 1, gets the highlight colour;
            // the other rows have colour 0, which is transparent.
            int highlight = i == 1 ? cash.getResources().getColor(R.color.text_records) : 0;
            assertEquals(highlight, ((ColorDrawable) row.getBackground()).getColor());
        }
        assertEquals(titles.length, list.getChildCount());

        // Null means no activity is started: the row for the current screen, and bank updation,
        // which starts the master service instead.
        String[] screens = { HomeScreen.class.getName(), null, ChequeLoading.class.getName(),
                LoadingRecords.class.getName(), PayInForm.class.getName(), null };
        for (int i = 0; i < screens.length; i++) {
            // The menu closes after every row click, so it is opened again before each one.
            menuButton.performClick();
            ((LinearLayout) NavigationMenuHelper.menu.getContentView()).getChildAt(i).performClick();
            assertFalse(NavigationMenuHelper.menu.isShowing());
            assertEquals(screens[i], started(cash));
        }
        // The single service start comes from the bank updation row.
        assertEquals(TccBankMasterService.class.getName(),
                shadowOf(cash).getNextStartedService().getComponent().getClassName());
    }
}
