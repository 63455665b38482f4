package unnamed;

import android.animation.AnimatorSet;

/**
 * The part of an expand/collapse transformation its listener sees: the running animation.
 */
public class ExpandableTransformationBehavior {
    public AnimatorSet currentAnimation;
}
