package unnamed;

/**
 * The auto-restart setting, as a property of its RestartSettings.
 */
public final class RestartAction extends ReflectProperty implements SettingsToggles.ToggleSetting {
    public RestartAction(RestartSettings receiver) {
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
