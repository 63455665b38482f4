/*
 * Exposes a ServiceSettings' show_traffic preference as a bound property, so a settings switch row
 * can read it with get and write it with set.
 */
package unnamed;

/**
 * The show-traffic setting, as a property of its ServiceSettings.
 */
public final class ShowTrafficProperty extends ReflectProperty implements SettingsToggles.ToggleSetting {
    public ShowTrafficProperty(ServiceSettings receiver) {
        super(receiver, ServiceSettings.class, "showTraffic", "getShowTraffic()Z");
    }

    @Override
    public Object get() {
        return ((ServiceSettings) this.receiver).getShowTraffic();
    }

    /**
     * value must be a non-null Boolean, because it is cast and unboxed before it is saved.
     */
    @Override
    public void set(Object value) {
        ((ServiceSettings) this.receiver).setShowTraffic((Boolean) value);
    }
}
