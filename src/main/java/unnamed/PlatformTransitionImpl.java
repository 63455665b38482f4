package unnamed;

/**
 * Fragment transitions run with the platform's android.transition.
 */
public final class PlatformTransitionImpl extends TransitionImpl {
}
