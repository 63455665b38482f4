package unnamed;

/**
 * Whether updates of a kind are enabled.
 */
public final class UpdatePolicy {
    public boolean enabled;
}
