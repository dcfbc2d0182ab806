/*
 * Static helpers shared across the screens, with one shared static flag, networkAvailable.
 * updateNetworkState refreshes that flag from ConnectivityManager, and isNetworkAvailable
 * refreshes it before returning it. Carrier ids persist in private SharedPreferences as one
 * comma-joined string, so getCarrierIds and saveCarrierIds must be used as a pair. The keyboard
 * helpers act on whichever view has focus and do nothing when none does.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared helpers of the screens: amounts, empty checks, the network state, the device id, the
 * keyboard and the carrier ids entered before.
 */
public class AmountFormatter {

    /**
     * Renaming this file or the key below loses the carrier ids already saved on the device.
     */
    public static final String PREFS_NAME = "carrier_history";
    public static final String CARRIER_IDS = "carrierIds";

    /** The connectivity seen by the latest updateNetworkState call. */
    public static boolean networkAvailable = false;

    /**
     * Seeds networkAvailable once; a caller that needs a current answer uses isNetworkAvailable,
     * which re-reads the state.
     */
    public static void initialize(Context context) {
        updateNetworkState(context);
    }

    public static void updateNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        networkAvailable = info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        updateNetworkState(context);
        return networkAvailable;
    }

    public static boolean isEmpty(String value) {
        // Whitespace-only text counts as empty, so "   " is empty just like null.
        return value == null || value.trim().length() == 0;
    }

    /**
     * Two decimals with thousands separators: "150000" gives "150,000.00". Text that is not a
     * number is returned as it is.
     */
    public static String formatAmount(String amount) {
        // Null or blank input gives "" rather than "0.00".
        if (isEmpty(amount)) {
            return "";
        }
        try {
            // Trimming lets " 1234.5 " parse into "1,234.50". The pattern rounds with
            // DecimalFormat's default HALF_EVEN mode, so "0.125" gives "0.12". The separators
            // follow the device's default locale.
            return new DecimalFormat("#,##0.00").format(Double.parseDouble(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * The IMEI where the device gives it, else the Android id, else "".
     */
    public static String getDeviceId(Context context) {
        String id = null;
        try {
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            // Not readable without the phone permission, nor for any app from Android 10 on.
        }
        // A null or blank IMEI falls through to ANDROID_ID.
        if (isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // The result is never null, so callers can send it straight into request beans.
        return id == null ? "" : id;
    }

    /** The merchant number of a location is its location code. */
    public static String getMerchantNo(String location) {
        return location == null ? "" : location.trim();
    }

    public static ArrayList<String> getCarrierIds(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // With nothing saved, the default "" gives an empty list.
        String saved = prefs.getString(CARRIER_IDS, "");
        ArrayList<String> ids = new ArrayList<String>();
        if (!isEmpty(saved)) {
            // "a,b" reads back as [a, b]; an id that itself held a comma would come back as two
            // ids.
            ids.addAll(Arrays.asList(saved.split(",")));
        }
        return ids;
    }

    public static void saveCarrierIds(Context context, ArrayList<String> ids) {
        // apply writes in the background; an empty list is stored as "", which getCarrierIds reads
        // back as an empty list.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(CARRIER_IDS, TextUtils.join(",", ids)).apply();
    }

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so nothing happens.
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
