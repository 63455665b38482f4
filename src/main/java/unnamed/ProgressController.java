package unnamed;

/**
 * Holds the callback to run when a progress step is done.
 */
public final class ProgressController {
    public final Callback<?> callback;

    public ProgressController(Callback<?> callback) {
        this.callback = callback;
    }
}
