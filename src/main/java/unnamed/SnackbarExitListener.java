package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarEvents;

public final class SnackbarExitListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int value;

    public SnackbarExitListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        super();
        this.bar = baseTransientBottomBar;
        this.value = i;
    }

    /**
     * Fades the message, and the action only when visible (0 is View.VISIBLE), over 180 ms with no delay.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // The cast assumes the bar's content is a SnackbarContentLayout.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((ViewGroup) this.bar.getView()).getChildAt(0);
        // Alpha is reset to 1 first, so the fade always starts fully opaque.
        snackbarContentLayout.getMessageView().setAlpha(1.0f);
        ViewPropertyAnimator animate = snackbarContentLayout.getMessageView().animate();
        long duration = 180;
        animate.alpha(0.0f).setDuration(duration).setStartDelay(0).start();
        if (snackbarContentLayout.getActionView().getVisibility() == View.VISIBLE) {
            snackbarContentLayout.getActionView().setAlpha(1.0f);
            snackbarContentLayout.getActionView().animate().alpha(0.0f).setDuration(duration).setStartDelay(0).start();
        }
    }

    /**
     * The bar hears it was hidden, with the dismiss event, only once the animation has ended.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        SnackbarEvents.onViewHidden(this.bar, this.value);
    }
}
