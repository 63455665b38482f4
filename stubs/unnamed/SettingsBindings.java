// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the SDK settings that SettingsRegistry's values are bound to.
package unnamed;

public final class SettingsBindings {
    private static final SettingsBindings INSTANCE = new SettingsBindings();

    public final SettingHolder zeroModeHolder = new SettingHolder();
    public final SettingHolder oneModeHolder = new SettingHolder();
    public final SettingHolder twoModeHolder = new SettingHolder();
    public final SettingHolder threeModeHolder = new SettingHolder();
    public final SettingHolder fourModeHolder = new SettingHolder();
    public final SettingHolder zeroCountHolder = new SettingHolder();
    public final SettingHolder oneCountHolder = new SettingHolder();
    public final SettingHolder twoCountHolder = new SettingHolder();
    public final SettingHolder threeCountHolder = new SettingHolder();
    public final SettingHolder fourCountHolder = new SettingHolder();
    public final SettingHolder pendingStateHolder = new SettingHolder();
    public final SettingHolder queueStateHolder = new SettingHolder();
    public final SettingHolder retryStateHolder = new SettingHolder();
    public final SettingHolder sessionStateHolder = new SettingHolder();
    public final SettingHolder bufferStateHolder = new SettingHolder();

    public static SettingsBindings getInstance() {
        return INSTANCE;
    }
}
