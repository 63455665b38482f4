package unnamed;

/**
 * A reference whose value get() reads.
 */
public interface SimpleNameReference {
    Object get();
}
