package unnamed;

/**
 * The settings a screen's rows edit.
 */
public final class SettingsToggles {
    /** One setting, read and written as a property is. */
    public interface ToggleSetting {
        Object get();

        void set(Object value);
    }
}
