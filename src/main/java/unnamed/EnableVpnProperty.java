/*
 * Property view over VpnSettings.enableVpn. Reads go through getEnableVpn, and writes go through
 * the settings' delegate with its first property entry.
 */
package unnamed;

public final class EnableVpnProperty extends ReflectProperty {
    @Override
    public final void set(Object obj) {
        VpnSettings e = (VpnSettings) this.receiver;
        // A null value throws NullPointerException on unboxing; a non-Boolean value throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        e.delegate.setValue(e, VpnSettings.PROPERTIES[0], Boolean.valueOf(booleanValue));
    }

    public EnableVpnProperty(Object obj) {
        super(obj, VpnSettings.class, "enableVpn", "getEnableVpn()Z");
    }

    @Override
    public final Object get() {
        return ((VpnSettings) this.receiver).getEnableVpn();
    }
}
