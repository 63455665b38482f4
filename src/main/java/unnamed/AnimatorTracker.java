/*
 * Keeps a list of value animators, each paired with an int array, and tracks which animator is
 * currently running. addEntry wraps the pair in a TrackedAnimator, appends it to entries and
 * attaches one shared end listener; that listener is the only place here that clears
 * runningAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class AnimatorTracker {
    /**
     * Grows on every addEntry call, in call order; duplicates are kept.
     */
    public final ArrayList<TrackedAnimator> entries;
    @Nullable
    public TrackedAnimator lastEntry;
    @Nullable
    public ValueAnimator runningAnimator;
    public final AnimatorListenerAdapter animatorListener;

    public AnimatorTracker() {
        this.entries = new ArrayList<TrackedAnimator>();
        this.lastEntry = null;
        this.runningAnimator = null;
        // One listener instance is shared by all added animators, so its callback must check which
        // animator ended.
        this.animatorListener = new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(final Animator animation) {
                // Clears the field only when the ending animator is the one recorded as running,
                // so an older animator that ends late leaves a newer one in place.
                if (runningAnimator == animation) {
                    runningAnimator = null;
                }
            }
        };
    }

    public final void addEntry(@NonNull final int[] values, @NonNull final ValueAnimator animator) {
        final TrackedAnimator e = new TrackedAnimator(values, animator);
        animator.addListener((Animator.AnimatorListener) this.animatorListener);
        this.entries.add(e);
    }

    /**
     * Pairs an int array with its animator; the array reference is stored as passed, not copied.
     */
    public static final class TrackedAnimator {
        @NonNull
        public final int[] values;
        @NonNull
        public final ValueAnimator animator;

        public TrackedAnimator(@NonNull final int[] values, @NonNull final ValueAnimator animator) {
            this.values = values;
            this.animator = animator;
        }
    }
}
