/*
 * Lets a settings switch row read and write the auto-restart flag of one RestartSettings; get
 * boxes the flag, and set expects a Boolean.
 */
package unnamed;

/**
 * The auto-restart setting, as a property of its RestartSettings.
 */
public final class RestartEnabledProperty extends ReflectProperty implements SettingsToggles.ToggleSetting {
    public RestartEnabledProperty(RestartSettings receiver) {
        super(receiver, RestartSettings.class, "restartEnabled", "isRestartEnabled()Z");
    }

    @Override
    public Object get() {
        return ((RestartSettings) this.receiver).isRestartEnabled();
    }

    @Override
    public void set(Object value) {
        ((RestartSettings) this.receiver).setRestartEnabled((Boolean) value);
    }
}
