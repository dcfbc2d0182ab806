/*
 * Animates a view's vertical translation between one screen height below its laid-out place and
 * that place, over 500 milliseconds.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slides a panel up into place from the bottom of the screen, or down out of it. The screen's
 * listener hears the start and the end (it shows the panel, or resets the form once hidden).
 */
public class SlideAnimator {

    public static final long DURATION = 500;

    public static void slideIn(View view, int screenHeight, Animator.AnimatorListener listener) {
        // Example: with screenHeight 1920 the view starts 1920 pixels down and ends at its layout
        // position.
        slide(view, screenHeight, 0, listener);
    }

    public static void slideOut(View view, int screenHeight, Animator.AnimatorListener listener) {
        // The final offset remains after the animation, so the view stays off screen until it is
        // moved back.
        slide(view, 0, screenHeight, listener);
    }

    private static void slide(View view, float from, float to, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from, to);
        animator.setDuration(DURATION);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
