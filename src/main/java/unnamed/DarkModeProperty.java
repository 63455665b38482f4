/*
 * Exposes the dark-mode setting of a VpnSettings as a ReflectProperty and ToggleSetting, with get
 * and set going straight to its getter and setter.
 */
package unnamed;

/**
 * The dark-mode setting, as a property of the VpnSettings.
 */
public final class DarkModeProperty extends ReflectProperty implements SettingsToggles.ToggleSetting {
    public DarkModeProperty(VpnSettings receiver) {
        super(receiver, VpnSettings.class, "darkMode", "getDarkMode()Lunnamed/DarkMode;");
    }

    @Override
    public Object get() {
        return ((VpnSettings) this.receiver).getDarkMode();
    }

    /**
     * Values that aren't a DarkMode fail the cast.
     */
    @Override
    public void set(Object value) {
        ((VpnSettings) this.receiver).setDarkMode((DarkMode) value);
    }
}
