/*
 * Animator listener that clears the bar's modeAnimator when an animation ends, so the bar no
 * longer holds a finished animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


import java.util.Objects;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarAnimatorListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only checks that the bar is not null; animation start has no other effect.
        Objects.requireNonNull(this.bar);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Objects.requireNonNull(this.bar);
        this.bar.modeAnimator = null;
    }
}
