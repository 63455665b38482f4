/*
 * Forwards each animation frame of a ValueAnimator to the behavior's offset listener as a slide
 * offset.
 */
package unnamed;

import android.animation.ValueAnimator;


public final class BottomSheetSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetSlideListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The listener is read again on each frame, so one set on the behavior during the
        // animation gets the next update.
        SheetOffsetListener listener = this.behavior.offsetListener;
        // When the behavior has no offset listener, the slide update is dropped.
        if (listener != null) {
            listener.onSlide(floatValue);
        }
    }
}
