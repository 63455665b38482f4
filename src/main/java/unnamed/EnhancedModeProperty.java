/*
 * Reflective property binding for the enhancedMode field of a ConfigurationOverride.Dns receiver.
 * It reads and writes the field directly after casting the receiver, so the receiver must be a
 * Dns.
 */
package unnamed;

public final class EnhancedModeProperty extends ReflectProperty {
    @Override
    public final Object get() {
        return ((ConfigurationOverride.Dns) this.receiver).enhancedMode;
    }
    @Override
    public final void set(Object value) {
        ((ConfigurationOverride.Dns) this.receiver).enhancedMode = (ConfigurationOverride.DnsEnhancedMode) value;
    }
    public EnhancedModeProperty(Object receiver) {
        // Hands the owner class, the property name and the JVM getter signature to
        // ReflectProperty.
        super(receiver, ConfigurationOverride.Dns.class, "enhancedMode", "getEnhancedMode()Lcom/fenvilor/app/vpn/core/model/ConfigurationOverride$DnsEnhancedMode;");
    }
}
