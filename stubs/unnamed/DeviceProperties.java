// Stand-in for Play services' device check: a watch, which has no Play Store.
package unnamed;

import android.content.Context;

public class DeviceProperties {
    public static boolean isWearable(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
    }
}
