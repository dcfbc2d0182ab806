package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in session: the token of the current server session, and the credentials, location,
 * login date and PIN status saved by Login and read back by Login and HomeScreen.
 */
public class SessionStore {

    public static final String STORE_NAME = "tcc_session";
    public static final String PASSPHRASE = "TransActSession";

    /** The token sent with every request; each reply carries the next one. */
    public static String tokenNo;

    /**
     * The saved session, locked; null while nothing is saved.
     */
    public SecureVault open(Context context, String storeName) throws SessionException {
        SharedPreferences prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        return prefs.getAll().isEmpty() ? null : new SecureVault(prefs);
    }

    public void save(Context context, String storeName, String user, String pass, String imei,
            String locationId, String locationName, String appUser, String currentDate, String otpStatus) {
        SharedPreferences prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        SecureVault vault = new SecureVault(prefs);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            vault.unlock(PASSPHRASE, "salt");
            vault.put(editor, "userName", user);
            vault.put(editor, "userPassword", pass);
            vault.put(editor, "imei", imei);
            vault.put(editor, "locID", locationId);
            vault.put(editor, "locName", locationName);
            vault.put(editor, "appUser", appUser);
            vault.put(editor, "currentDate", currentDate);
            vault.put(editor, "OTP_Status", otpStatus);
            editor.commit();
        } catch (SessionException e) {
            e.printStackTrace();
        }
        vault.close();
    }

    public void clear(Context context) {
        context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
