package unnamed;

/**
 * A property reference without receiver, usable as a ConfigEntry.
 */
public abstract class CallableBase extends CallableRef implements ConfigEntry {
    public CallableBase(Class owner, String name, String signature) {
        super(null, owner, name, signature, false);
    }

    public abstract Object get(Object obj);

    public Producer getCallable() {
        return computeReflected();
    }
}
