package unnamed;

/**
 * How fragment transitions are run: with the platform's transitions or with androidx.transition.
 */
public abstract class TransitionImpl {
}
