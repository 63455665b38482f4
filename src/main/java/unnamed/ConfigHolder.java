package unnamed;

/**
 * DNS values of the configuration override.
 */
public final class ConfigHolder {
    public static final class Data {
        public Boolean appendSystemDns;
    }
}
