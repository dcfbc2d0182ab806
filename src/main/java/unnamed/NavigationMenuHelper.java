/*
 * Builds a slide menu of six entries, highlights the one for the calling screen, and shows it
 * anchored to a tapped view. Five entries open an app screen with a slide transition, and one
 * starts a bank-master service when a network is available. Both static fields are overwritten on
 * each showMenu call. The click listener reads them when the click happens, not when the menu was
 * built. So a later showMenu call from another activity redirects clicks on an earlier menu to the
 * newer activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vallelia.cashloading.CashLoading;
import com.vallelia.cashloading.ChequeLoading;
import com.vallelia.cashloading.HomeScreen;
import com.vallelia.cashloading.LoadingRecords;
import com.vallelia.cashloading.PayInForm;
import com.vallelia.cashloading.R;
import com.vallelia.services.TccBankMasterService;

/*
 * Helper class that lists the options to do the different transactions.
 */
public class NavigationMenuHelper {

    /**
     * Holds the most recently shown menu; the click listener dismisses this instance rather than
     * the menuObject it receives.
     */
    public static SlideMenu menu;
    /**
     * Holds the activity passed to the latest showMenu call; it is used for resources, intents,
     * toasts and finish().
     */
    public static Activity currentActivity;

    /**
     * Shows the slide menu anchored to the given view.
     *
     * @param activity      The activity from which this needs to be displayed.
     * @param clickableView The view from which this needs to be shown.
     * @param currentScreen string to specify from which activity this menu is initiated.
     */
    public static void showMenu(Activity activity, View clickableView, final String currentScreen) {

        // Must be set before anything else, because every following resource lookup and the click
        // listener go through this field.
        currentActivity = activity;

        // All six entries start transparent; at most one is then switched to the highlight colour
        // below.
        int homeColor = currentActivity.getResources().getColor(android.R.color.transparent);
        int cashColor = currentActivity.getResources().getColor(android.R.color.transparent);
        int chequesColor = currentActivity.getResources().getColor(android.R.color.transparent);
        int reportColor = currentActivity.getResources().getColor(android.R.color.transparent);
        int pifColor = currentActivity.getResources().getColor(android.R.color.transparent);

        // No currentScreen value changes this one, so the Bank Updation entry is never
        // highlighted.
        int bankUpdatationColor = currentActivity.getResources().getColor(
                android.R.color.transparent);

        // Any exception from the formatter setup is printed and swallowed, so the menu is still
        // built and shown.
        try {
            AmountFormatter.initialize(currentActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first argument is the item id that onItemClick later receives; ids 1 to 6 match the
        // branches below.
        MenuItem itemHome = new MenuItem(1, "Home ", currentActivity.getResources()
                .getDrawable(R.drawable.spinner_icon1));
        MenuItem itemCash = new MenuItem(2, "Cash Loading ", currentActivity
                .getResources().getDrawable(R.drawable.spinner_icon2));
        MenuItem itemCheque = new MenuItem(3, "Cheque Loading ", currentActivity
                .getResources().getDrawable(R.drawable.spinner_icon3));
        MenuItem itemLoadingReport = new MenuItem(4, "Loading Report ", currentActivity
                .getResources().getDrawable(R.drawable.spinner_icon4));
        MenuItem itemUpdation = new MenuItem(5, "Pay in Form", currentActivity.getResources()
                .getDrawable(R.drawable.spinner_icon5));
        MenuItem itemBankUpdation = new MenuItem(6, "Bank Updation ",
                currentActivity.getResources().getDrawable(R.drawable.spinner_icon6));

        // Highlights the entry of the screen the menu was opened from.
        if (currentScreen.equalsIgnoreCase("home")) {
            homeColor = activity.getResources().getColor(R.color.text_records);
        } else if (currentScreen.equalsIgnoreCase("cashloading")) {
            cashColor = activity.getResources().getColor(R.color.text_records);

        } else if (currentScreen.equalsIgnoreCase("chequeloading")) {
            chequesColor = activity.getResources().getColor(R.color.text_records);
        } else if (currentScreen.equalsIgnoreCase("loadingreport")) {
            reportColor = activity.getResources().getColor(R.color.text_records);
        } else if (currentScreen.equalsIgnoreCase("PIF")) {
            pifColor = activity.getResources().getColor(R.color.text_records);
        }

        // Items are added in id order, so they appear in the order Home, Cash, Cheque, Report, Pay
        // in Form, Bank.
        menu = new SlideMenu(currentActivity);
        menu.addItem(itemHome, homeColor);
        menu.addItem(itemCash, cashColor);
        menu.addItem(itemCheque, chequesColor);
        menu.addItem(itemLoadingReport, reportColor);
        menu.addItem(itemUpdation, pifColor);
        menu.addItem(itemBankUpdation, bankUpdatationColor);

        itemHome.setEnabled(true);
        itemCash.setEnabled(true);
        itemCheque.setEnabled(true);
        itemLoadingReport.setEnabled(true);
        itemUpdation.setEnabled(true);
        itemBankUpdation.setEnabled(true);

        menu.setOnItemClickListener(new SlideMenu.MenuClickListener() {

            @Override
            public void onItemClick(SlideMenu menuObject, int position, int clickedITemId) {
                // Each screen branch does nothing when its entry is the current screen, apart from
                // the dismiss at the end.
                if (clickedITemId == 1) {
                    if (!currentScreen.equalsIgnoreCase("home")) {

                        Intent intent = new Intent(currentActivity, HomeScreen.class);

                        // Brings an existing instance of this activity to the front
                        // instead of creating a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        // Unlike the other screen branches, this one does not finish the current
                        // activity, so the current activity stays in the task beneath HomeScreen.
                        currentActivity.startActivity(intent);

                        // Replaces the default transition with the slide animations and must
                        // follow startActivity to apply to it.
                        currentActivity.overridePendingTransition(R.anim.slide_in_right,
                                R.anim.slide_out_left);

                    }
                } else if (clickedITemId == 2) {
                    if (!currentScreen.equalsIgnoreCase("cashloading")) {

                        Intent intent = new Intent(currentActivity, CashLoading.class);

                        // Brings an existing instance of this activity to the front
                        // instead of creating a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        currentActivity.startActivity(intent);

                        currentActivity.overridePendingTransition(R.anim.slide_in_right,
                                R.anim.slide_out_left);
                        // Closes the screen the menu was opened from, so moving between these
                        // screens does not stack old instances behind the new one.
                        currentActivity.finish();
                    }
                } else if (clickedITemId == 3) {
                    if (!currentScreen.equalsIgnoreCase("chequeloading")) {

                        Intent intent = new Intent(currentActivity, ChequeLoading.class);

                        // Brings an existing instance of this activity to the front
                        // instead of creating a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        currentActivity.startActivity(intent);

                        currentActivity.overridePendingTransition(R.anim.slide_in_right,
                                R.anim.slide_out_left);

                        currentActivity.finish();
                    }
                } else if (clickedITemId == 4) {
                    if (!currentScreen.equalsIgnoreCase("loadingreport")) {

                        Intent intent = new Intent(currentActivity, LoadingRecords.class);

                        // Brings an existing instance of this activity to the front
                        // instead of creating a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        currentActivity.startActivity(intent);

                        currentActivity.overridePendingTransition(R.anim.slide_in_right,
                                R.anim.slide_out_left);

                        currentActivity.finish();

                    }
                } else if (clickedITemId == 5) {
                    if (!currentScreen.equalsIgnoreCase("PIF")) {

                        Intent intent = new Intent(currentActivity, PayInForm.class);

                        // Brings an existing instance of this activity to the front
                        // instead of creating a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        currentActivity.startActivity(intent);

                        currentActivity.overridePendingTransition(R.anim.slide_in_right,
                                R.anim.slide_out_left);

                        currentActivity.finish();

                    }
                } else if (clickedITemId == 6) {
                    // Only this entry checks connectivity first; when offline, it shows a toast
                    // and starts nothing.
                    if (AmountFormatter.isNetworkAvailable(currentActivity)) {


                        try {
                            Intent intent = new Intent(currentActivity, TccBankMasterService.class);

                            // Failures to start the service are printed and not shown to the user.
                            currentActivity.startService(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        Toast.makeText(currentActivity, "Please check the Network Connection.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for every click, including clicks on the current screen's entry and offline
                // bank updation.
                menu.dismiss();
            }
        });

        // Displays the menu only after its items and listener are in place, so no click can arrive
        // before the listener exists.
        menu.show(clickableView);
    }
}
