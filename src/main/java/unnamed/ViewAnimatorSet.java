/*
 * Starts a group of view property animators together after copying shared duration, interpolator
 * and listener settings onto each one. An inner listener turns the children's callbacks into one
 * start report, when the first child starts, and one end report, once as many ends have arrived as
 * there are animators. After that end report it resets its counters and clears the started flag,
 * so the set can be configured and started again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs a group of ViewPropertyAnimatorCompat instances together and reports a single start and a
 * single end to the outer listener. Setters and add are ignored while started.
 */
public class ViewAnimatorSet {
    /**
     * Outer listener; its start and end callbacks always receive a null view, since they describe
     * the whole set.
     */
    public ViewPropertyAnimatorListener listener;
    public Interpolator interpolator;
    public boolean started;
    public final ViewPropertyAnimatorListenerAdapter animatorListener;
    public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList();
    /**
     * Negative means each animator keeps its own duration; start applies this value only when it
     * is zero or more.
     */
    public long duration = -1L;

    public ViewAnimatorSet() {
        this.animatorListener = new ViewPropertyAnimatorListenerAdapter() {
            // Number of child ends seen since the last reset; compared with the animator count to
            // detect the last one.
            public int endedCount = 0;
            public boolean startNotified = false;

            public void reset() {
                this.endedCount = 0;
                this.startNotified = false;
                ViewAnimatorSet.this.clearStarted();
            }

            @Override
            public void onAnimationEnd(View view) {
                // With three animators the third end makes the count equal the size, so the outer
                // end fires once and the counters reset.
                if (++this.endedCount == ViewAnimatorSet.this.animators.size()) {
                    if (ViewAnimatorSet.this.listener != null) {
                        ViewAnimatorSet.this.listener.onAnimationEnd(null);
                    }

                    // Clears the started flag, which setters, add and start need before they act
                    // again.
                    this.reset();
                }

            }

            @Override
            public void onAnimationStart(View view) {
                // Only the first child start is forwarded; later child starts in the same run are
                // ignored.
                if (!this.startNotified) {
                    this.startNotified = true;
                    if (ViewAnimatorSet.this.listener != null) {
                        ViewAnimatorSet.this.listener.onAnimationStart(null);
                    }
                }

            }
        };
    }

    public ViewAnimatorSet setDuration(long duration) {
        if (!this.started) {
            this.duration = duration;
        }

        return this;
    }

    public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
        if (!this.started) {
            this.interpolator = interpolator;
        }

        return this;
    }

    public ViewAnimatorSet add(ViewPropertyAnimatorCompat animator) {
        if (!this.started) {
            this.animators.add(animator);
        }

        return this;
    }

    public ViewAnimatorSet playAfter(ViewPropertyAnimatorCompat first, ViewPropertyAnimatorCompat second) {
        this.animators.add(first);
        // Delays the second animator by the first's total duration so it begins when the first
        // finishes.
        second.setStartDelay(first.getTotalDuration());
        this.animators.add(second);
        return this;
    }

    public ViewAnimatorSet setListener(ViewPropertyAnimatorListener listener) {
        if (!this.started) {
            this.listener = listener;
        }

        return this;
    }

    public void cancel() {
        if (this.started) {
            Iterator iterator = this.animators.iterator();

            while(iterator.hasNext()) {
                ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat)iterator.next();
                animator.cancel();
            }

            // Cancelling clears started directly, so the set can be reconfigured without waiting
            // for end callbacks.
            this.started = false;
        }

    }

    public void clearStarted() {
        this.started = false;
    }

    public void start() {
        if (!this.started) {
            Iterator iterator = this.animators.iterator();

            while(iterator.hasNext()) {
                ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat)iterator.next();
                if (this.duration >= 0L) {
                    animator.setDuration(this.duration);
                }

                if (this.interpolator != null) {
                    animator.setInterpolator(this.interpolator);
                }

                // The inner listener is attached only when an outer listener exists; without one
                // no end is counted, and started stays true until cancel is called.
                if (this.listener != null) {
                    animator.setListener(this.animatorListener);
                }

                animator.start();
            }

            // Set after every animator has been started, so repeated start calls while running do
            // nothing.
            this.started = true;
        }

    }
}
