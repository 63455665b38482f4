package unnamed;

/**
 * A pending font load; once cancelled, its result is ignored.
 */
public class FontCallback {
    public boolean cancelled;
}
