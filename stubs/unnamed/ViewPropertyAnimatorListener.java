// Stand-in for the support library's ViewPropertyAnimatorListener.
package unnamed;

import android.view.View;

/**
 * Unlike the support library's interface, this has no onAnimationCancel callback.
 */
public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);
}
