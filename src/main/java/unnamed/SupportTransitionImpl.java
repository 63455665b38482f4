package unnamed;

/**
 * Fragment transitions run with androidx.transition.
 */
public final class SupportTransitionImpl extends TransitionImpl {
}
