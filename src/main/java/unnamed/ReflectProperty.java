package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0;

/**
 * A property reference bound to its receiver, such as toggle::enable; subclasses read and write
 * the field.
 */
public abstract class ReflectProperty extends MutablePropertyReference0 {
    public ReflectProperty(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }
}
