package unnamed;

import java.lang.reflect.Method;

/**
 * A reference to a function or property, as Kotlin compiles one: the bound receiver (null when
 * none), the owner class, the name and the JVM signature.
 */
public abstract class CallableRef implements Producer {
    public final Object receiver;
    public final String name;
    public final String signature;
    private final Class owner;
    private Producer reflected;

    public CallableRef(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public Class owner() {
        return this.owner;
    }

    /**
     * The reflected form, asked for once and kept.
     */
    public Producer computeReflected() {
        if (this.reflected == null) {
            this.reflected = getReflected();
        }
        return this.reflected;
    }

    public Producer getReflected() {
        return this;
    }

    /**
     * Calls the referenced method that takes no arguments: on the receiver, or statically when
     * there is none.
     */
    @Override
    public Object call() {
        try {
            Method method = this.owner.getDeclaredMethod(this.signature.substring(0, this.signature.indexOf('(')));
            method.setAccessible(true);
            return method.invoke(this.receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + this.name, e);
        }
    }
}
