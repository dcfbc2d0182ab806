// Stand-in for the support library's ViewPropertyAnimatorListener.
package unnamed;

import android.view.View;

public interface AnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);
}
