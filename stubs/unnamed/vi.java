// Stand-in for Play services' package manager wrapper: asks the context's PackageManager.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class vi {
    public final Context context;

    public vi(Context context) {
        this.context = context;
    }

    public static vi b(Context context) {
        return new vi(context);
    }

    public PackageInfo b(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo a(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
