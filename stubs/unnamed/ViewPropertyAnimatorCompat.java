// Stand-in for the support library's ViewPropertyAnimatorCompat: drives a view's ViewPropertyAnimator.
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class ViewPropertyAnimatorCompat {
    public final View view;
    public final ViewPropertyAnimator animator;

    public ViewPropertyAnimatorCompat(View view) {
        this.view = view;
        this.animator = view.animate();
    }

    /**
     * Returns nothing here, unlike the support library's setters, which return the same
     * ViewPropertyAnimatorCompat so calls can be chained.
     */
    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setStartDelay(long delay) {
        animator.setStartDelay(delay);
    }

    // Start delay plus duration: the time from start() to the end of the animation.
    public long getTotalDuration() {
        return animator.getStartDelay() + animator.getDuration();
    }

    public void setListener(final ViewPropertyAnimatorListener listener) {
        animator.setListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }
        });
    }

    public void cancel() {
        animator.cancel();
    }

    public void start() {
        animator.start();
    }
}
