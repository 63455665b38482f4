// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// one SDK setting, bound to its value.
package unnamed;

public final class SettingHolder {
    public Object value;
    public boolean enabled;
    public boolean flushed;

    public void bind(Object value) {
        this.value = value;
    }

    public void flush() {
        this.flushed = true;
    }
}
