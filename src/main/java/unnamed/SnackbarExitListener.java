package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarExitListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int value;

    public SnackbarExitListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        super();
        this.bar = baseTransientBottomBar;
        this.value = i;
    }

    /**
     * Fades child d, and e_2 only when visible (0 is View.VISIBLE), over 180 ms with no delay.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // The cast assumes the bar's d_3 is a SnackbarContentLayout.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) this.bar.d_3;
        // Alpha is reset to 1 first, so the fade always starts fully opaque.
        snackbarContentLayout.d.setAlpha(1.0f);
        ViewPropertyAnimator animate = snackbarContentLayout.d.animate();
        long duration = 180;
        animate.alpha(0.0f).setDuration(duration).setStartDelay(0).start();
        if (snackbarContentLayout.e_2.getVisibility() == 0) {
            snackbarContentLayout.e_2.setAlpha(1.0f);
            snackbarContentLayout.e_2.animate().alpha(0.0f).setDuration(duration).setStartDelay(0).start();
        }
    }

    /**
     * bar.e() is called only once the animation has ended.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.e();
    }
}
