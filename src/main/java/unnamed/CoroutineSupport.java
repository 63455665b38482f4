package unnamed;

/**
 * Constructor marker of ViewState2: never made, passed as null.
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }
}
