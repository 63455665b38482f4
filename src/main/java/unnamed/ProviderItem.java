package unnamed;

/**
 * An installed app as the app chooser lists it; its key is its package name.
 */
public final class ProviderItem {
    public final String key;
    public final String packageName;
    public final String label;
    public final Long installTime;
    public final Long updateTime;

    public ProviderItem(String packageName, String label, long installTime, long updateTime) {
        this.key = packageName;
        this.packageName = packageName;
        this.label = label;
        this.installTime = installTime;
        this.updateTime = updateTime;
    }
}
