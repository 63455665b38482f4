package unnamed;

import java.util.List;

/**
 * Domain lists of the configuration override.
 */
public final class DomainConfig {
    public static final class Entry {
        public List domain;
    }
}
