// Stand-in for Play services' availability utility: reads the installed Play services package, if any.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PlayServicesUtil {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    public static int getApkVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // 0 success, 1 missing, 2 update required, 3 disabled.
    public static int isGooglePlayServicesAvailable(Context context, int minVersion) {
        // Skips the signing-certificate check Play services makes before reporting success.
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.versionCode < minVersion) {
            return 2;
        }
        return info.applicationInfo != null && !info.applicationInfo.enabled ? 3 : 0;
    }

    public static boolean isPlayServicesPossiblyUpdating(Context context, int code) {
        // Ignores context; Play services also counts code 1 while its package is being installed.
        return code == 18;
    }

    public static String getErrorString(int code) {
        switch (code) {
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 18: return "SERVICE_UPDATING";
            default: return "UNKNOWN_ERROR_CODE(" + code + ")";
        }
    }

    public static boolean isUserRecoverableError(int code) {
        return code == 1 || code == 2 || code == 3;
    }
}
