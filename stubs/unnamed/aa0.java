// Stand-in for the crash-reporting SDK's logger: writes to the Android log.
package unnamed;

import android.util.Log;

public class aa0 {
    public static final aa0 LOGGER = new aa0();

    public static aa0 g() {
        return LOGGER;
    }

    public void c(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
