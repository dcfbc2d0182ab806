/*
 * Resolves relative start and end gravity to absolute left and right for a layout direction.
 */
package unnamed;

import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        // Before API 17 the relative flag is just cleared, so the direction argument is unused
        // there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? Gravity.getAbsoluteGravity(gravity, layoutDirection) : (gravity & ~Gravity.RELATIVE_LAYOUT_DIRECTION);
    }
}
