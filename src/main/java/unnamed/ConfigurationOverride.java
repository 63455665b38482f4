package unnamed;

/**
 * The user's overrides of the running configuration.
 */
public final class ConfigurationOverride {
    public static final class Dns {
        public DnsEnhancedMode enhancedMode;
    }

    public enum DnsEnhancedMode {
    }
}
