package unnamed;

/**
 * A reference bound to receiver, of a member of owner.
 */
public abstract class PropertyBase extends CallableRef {
    public PropertyBase(Object receiver, Class owner) {
        super(receiver, owner, "", "", false);
    }
}
