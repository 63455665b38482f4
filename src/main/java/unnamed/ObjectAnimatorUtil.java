/*
 * Static helper that forwards an autoCancel flag to ObjectAnimator.setAutoCancel.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class ObjectAnimatorUtil {
    public static void setAutoCancel(ObjectAnimator objectAnimator, boolean autoCancel) {
        objectAnimator.setAutoCancel(autoCancel);
    }
}
