/*
 * Package manager lookups that turn a missing package into a default value instead of an
 * exception: -1 for the metadata version, null for package info, false for the system check.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PackageUtils {

    public static int getMetadataVersion(Context context, String packageName) {
        Bundle metaData;
        PackageInfo packageInfo = getPackageInfo(context, packageName);
        // -1 also covers missing application info, missing metadata or an absent key.
        if (packageInfo != null && packageInfo.applicationInfo != null && (metaData = packageInfo.applicationInfo.metaData) != null) {
            return metaData.getInt("com.google.android.gms.version", -1);
        }
        return -1;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // GET_META_DATA is needed, otherwise applicationInfo.metaData is not filled and
            // getMetadataVersion returns -1.
            return PackageManagerWrapper.of(context).getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    public static boolean isSystemPackage(Context context, String packageName) {
        try {
            return (PackageManagerWrapper.of(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

}
