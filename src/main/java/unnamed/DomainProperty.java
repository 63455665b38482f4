/*
 * Mutable property reference bound to a DomainConfig.Entry that reads and writes its domain list
 * directly.
 */
package unnamed;

import java.util.List;

public final class DomainProperty extends ReflectProperty {
    public DomainProperty(Object obj) {
        super(obj, DomainConfig.Entry.class, "domain", "getDomain()Ljava/util/List;");
    }

    @Override
    public final Object get() {
        return ((DomainConfig.Entry) this.receiver).domain;
    }

    /**
     * The value must be a List or null; anything else throws ClassCastException.
     */
    @Override
    public final void set(Object value) {
        ((DomainConfig.Entry) this.receiver).domain = (List) value;
    }
}
