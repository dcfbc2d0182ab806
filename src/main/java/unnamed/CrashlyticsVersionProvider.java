/*
 * Reads a version string from the meta-data of the package named at construction. It returns null
 * when that package has no meta-data, when the key is absent, or when the lookup throws.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the Unity Crashlytics version from the application's meta-data.
 */
public class CrashlyticsVersionProvider implements VersionProvider {

    public final Context context;
    public final String packageName;

    public CrashlyticsVersionProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String getVersion() {
        final PackageManager pm = context.getPackageManager();

        try {
            // GET_META_DATA is required for metaData to be filled at all. An unknown package name
            // throws NameNotFoundException, which the catch below turns into null.
            final Bundle bundle = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;

            if (bundle != null) {
                return bundle.getString("io.fabric.unity.crashlytics.version");

            } else {
                // No version found
                return null;
            }

        } catch (Exception e) {
            // No version found
            return null;
        }
    }
}
