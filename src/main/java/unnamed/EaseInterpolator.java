package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Starts fast and settles slowly, as material motion does.
 */
public class EaseInterpolator extends FastOutSlowInInterpolator {
}
