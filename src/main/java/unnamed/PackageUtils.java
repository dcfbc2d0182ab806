package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PackageUtils {

    public static int getMetadataVersion(Context context, String package_name) {
        Bundle metaData;
        PackageInfo packageInfo = getPackageInfo(context, package_name);
        if (packageInfo != null && packageInfo.applicationInfo != null && (metaData = packageInfo.applicationInfo.metaData) != null) {
            return metaData.getInt("com.google.android.gms.version", -1);
        }
        return -1;
    }

    public static PackageInfo getPackageInfo(Context context, String str) {
        try {
            return PackageManagerWrapper.of(context).getPackageInfo(str, 128);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    public static boolean isSystemPackage(Context context, String package_name) {
        "com.google.android.gms".equals(package_name);
        try {
            return (PackageManagerWrapper.of(context).getApplicationInfo(package_name, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

}
