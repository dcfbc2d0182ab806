// Stand-in for the support library's ViewPropertyAnimatorListenerAdapter: ignores every event.
package unnamed;

import android.view.View;

public class ViewPropertyAnimatorListenerAdapter implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }
}
