/*
 * Property view over the appendSystemDns field of a ConfigHolder.Data receiver, read and written
 * directly.
 */
package unnamed;

public final class AppendSystemDnsProperty extends ReflectProperty {
    @Override
    public final Object get() {
        return ((ConfigHolder.Data) this.receiver).appendSystemDns;
    }

    /**
     * A non-Boolean value throws ClassCastException here; null is stored as it is.
     */
    @Override
    public final void set(Object obj) {
        ((ConfigHolder.Data) this.receiver).appendSystemDns = (Boolean) obj;
    }

    public AppendSystemDnsProperty(Object obj) {
        super(obj, ConfigHolder.Data.class, "appendSystemDns", "getAppendSystemDns()Ljava/lang/Boolean;");
    }
}
