package unnamed;

/**
 * A property whose value can be read.
 */
public interface ReadableProperty {
    Object getValue();

    CallableMember getOwner();
}
