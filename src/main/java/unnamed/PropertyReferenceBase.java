package unnamed;

/**
 * A bound property reference; flags bit 0 marks a top-level property.
 */
public abstract class PropertyReferenceBase extends CallableRef implements CallableMember {
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
