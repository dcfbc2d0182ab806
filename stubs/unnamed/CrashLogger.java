// Stand-in for the crash-reporting SDK's logger: writes to the Android log.
package unnamed;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger LOGGER = new CrashLogger();

    public static CrashLogger getLogger() {
        return LOGGER;
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
