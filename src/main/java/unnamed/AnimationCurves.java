package unnamed;

import android.view.animation.LinearInterpolator;

/**
 * The interpolators the collapsing text animates with.
 */
public final class AnimationCurves {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    public static final EaseInterpolator EASE = new EaseInterpolator();
}
