package unnamed;

/**
 * Where a toggled row's value is written.
 */
public interface SettingsStore {
    void write(SettingsToggles.ToggleSetting setting, boolean value);
}
