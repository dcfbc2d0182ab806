/*
 * Keeps the request token in a static field and writes the login details as encrypted preferences
 * through SecureVault. Each install gets its own random passphrase, kept in a separate preferences
 * file. save unlocks a vault with that passphrase, stages every value, commits once and locks the
 * vault again. open returns the saved file as a locked vault.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The logged-in session: the token of the current server session, and the credentials, location,
 * login date and PIN status saved by Login and read back by Login and HomeScreen.
 */
public class SessionStore {

    public static final String STORE_NAME = "tcc_session";

    /** The token sent with every request; each reply carries the next one. */
    public static String tokenNo;

    /**
     * This install's passphrase of the saved session: random, made on first use and kept in the
     * app's private storage, so that no copy of the app holds it.
     */
    public static String passphrase(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORE_NAME + "_key", Context.MODE_PRIVATE);
        String passphrase = prefs.getString("passphrase", null);
        if (passphrase == null) {
            // 32 random bytes give a 44-character Base64 passphrase; commit writes it
            // synchronously, so every later call reads the same one.
            byte[] random = new byte[32];
            new SecureRandom().nextBytes(random);
            passphrase = Base64.encodeToString(random, Base64.NO_WRAP);
            prefs.edit().putString("passphrase", passphrase).commit();
        }
        return passphrase;
    }

    /**
     * The saved session, locked; null while nothing is saved.
     */
    public SecureVault open(Context context, String storeName) throws SessionException {
        // Any entry in the file counts as a saved session; the caller must unlock with
        // passphrase(context) and the same salt that save uses.
        SharedPreferences prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        return prefs.getAll().isEmpty() ? null : new SecureVault(prefs);
    }

    public void save(Context context, String storeName, String user, String pass, String imei,
            String locationId, String locationName, String appUser, String currentDate, String otpStatus) {
        SharedPreferences prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        SecureVault vault = new SecureVault(prefs);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            vault.unlock(passphrase(context), "salt");
            vault.put(editor, "userName", user);
            vault.put(editor, "userPassword", pass);
            vault.put(editor, "imei", imei);
            vault.put(editor, "locID", locationId);
            vault.put(editor, "locName", locationName);
            vault.put(editor, "appUser", appUser);
            vault.put(editor, "currentDate", currentDate);
            vault.put(editor, "OTP_Status", otpStatus);
            // Reached only when every value was encrypted; on a failure the staged edits are
            // dropped and nothing from this login is written.
            editor.commit();
        } catch (SessionException e) {
            e.printStackTrace();
        }
        vault.close();
    }

    public void clear(Context context) {
        // Empties only the STORE_NAME file; the passphrase file stays, so the next save reuses the
        // same passphrase.
        context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
