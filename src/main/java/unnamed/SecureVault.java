/*
 * Encrypts each preference value with AES-GCM under a PBKDF2-derived key and stores it as Base64
 * text. unlock must run before get or put; with no key the cipher setup fails and the caller sees
 * a SessionException. put only stages writes in the caller's editor, so the caller commits them.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Preferences whose values are kept encrypted with AES under a key derived from a passphrase. It
 * opens locked; unlock derives the key, close forgets it.
 */
public class SecureVault {

    public final SharedPreferences prefs;
    /**
     * Null while locked; both get and put read it.
     */
    public SecretKeySpec key;

    public SecureVault(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isLocked() {
        return key == null;
    }

    public void unlock(String passphrase, String salt) throws SessionException {
        try {
            // 1000 PBKDF2 rounds give a 128-bit key, so the cipher is AES-128; a null passphrase
            // or salt ends in the SessionException below.
            PBEKeySpec spec = new PBEKeySpec(passphrase.toCharArray(),
                    salt.getBytes(StandardCharsets.UTF_8), 1000, 128);
            byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            key = new SecretKeySpec(raw, "AES");
        } catch (Exception e) {
            throw new SessionException("Unable to unlock the session store", e);
        }
    }

    public void close() {
        key = null;
    }

    /** The decrypted value of key; a missing value or the wrong passphrase throws. */
    public Object get(String name) throws SessionException {
        String stored = prefs.getString(name, null);
        if (stored == null) {
            throw new SessionException("No value for " + name, null);
        }
        try {
            // Stored layout: a 12-byte IV, then the ciphertext with its 16-byte tag appended.
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
            // A wrong key or altered data fails the tag check in doFinal and is wrapped below.
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new SessionException("Unable to read " + name, e);
        }
    }

    public void put(SharedPreferences.Editor editor, String name, String value) throws SessionException {
        try {
            byte[] iv = new byte[12];
            // A fresh random IV is made for each write, so storing the same value twice gives
            // different text.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            // A null value is stored as empty text and reads back as the empty string.
            byte[] sealed = cipher.doFinal((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
            byte[] data = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, data, 0, iv.length);
            System.arraycopy(sealed, 0, data, iv.length, sealed.length);
            // Example: a 5-byte value gives 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters.
            editor.putString(name, Base64.encodeToString(data, Base64.NO_WRAP));
        } catch (Exception e) {
            throw new SessionException("Unable to store " + name, e);
        }
    }
}
