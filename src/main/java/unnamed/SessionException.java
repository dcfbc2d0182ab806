/*
 * Checked exception with a message and a cause; the cause is null for a missing value.
 */
package unnamed;

/**
 * A stored session that cannot be opened or read: wrong passphrase, missing value or a failed
 * cipher.
 */
public class SessionException extends Exception {

    public SessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
