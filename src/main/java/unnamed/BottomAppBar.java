package unnamed;

import android.animation.Animator;

/**
 * The part of a bottom app bar its mode animation listener sees: the running mode animation.
 */
public class BottomAppBar {
    public Animator modeAnimator;
}
