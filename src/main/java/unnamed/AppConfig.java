/*
 * Holds process-wide configuration as static state: a table of five CallableProperty entries,
 * holders built from supplier singletons for the "flags" SharedPreferences, an app signature
 * digest, the package name and a device identifier, plus FlagsPreference values stored under short
 * keys. The static initializer runs once, when the class is first used, so every field exists
 * before any instance method runs. The getters fill or repair values on demand: getAppName
 * resolves the label, getUacValue seeds a value when none is stored, and getVersion fails unless
 * version was set above zero beforehand.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

public final class AppConfig {
  public static int version;

  public static final ConfigEntry PROPERTIES[];

  public static final AppConfig INSTANCE;

  public static String cachedPdid;

  public static String cachedSessionId;

  public static final FlagsPreference<Integer> flvSetting;

  /**
   * Each holder is given a supplier singleton. The signature and device id suppliers read static
   * state (ActionLauncher.signatureHash and pdid) when they run, so pdid must be non-empty before
   * pdidHolder's supplier runs, or DeviceIdSupplier throws.
   */
  public static final LazyValue<SharedPreferences> preferencesHolder;
  public static final LazyValue<String> signatureHolder;
  public static final LazyValue<String> packageNameHolder;
  public static final LazyValue<String> pdidHolder;
  /**
   * Read once from the "smsg" preference during class loading; later writes to that preference do
   * not change this field unless it is reassigned.
   */
  public static String sharedMessage;
  public static String pdid;
  public static String appName;
  public static String extraInfo;
  public static final FlagsPreference<Long> uacValue;

  static {
    ConfigEntry[] _localArrayOfConfigEntry = new ConfigEntry[5];
    _localArrayOfConfigEntry[0] = (ConfigEntry) new CallableProperty(AppConfig.class, "FLV", "getFLV()I");
    _localArrayOfConfigEntry[1] = (ConfigEntry) new CallableProperty(AppConfig.class, "FLIPC", "getFLIPC()I");
    _localArrayOfConfigEntry[2] = (ConfigEntry) new CallableProperty(AppConfig.class, "settingShareMsg", "getSettingShareMsg()Ljava/lang/String;");
    _localArrayOfConfigEntry[3] = (ConfigEntry) new CallableProperty(AppConfig.class, "settingShareTime", "getSettingShareTime()J");
    _localArrayOfConfigEntry[4] = (ConfigEntry) new CallableProperty(AppConfig.class, "uacv", "getUacv()J");
    PROPERTIES = (ConfigEntry[]) _localArrayOfConfigEntry;
    INSTANCE = new AppConfig();
    cachedPdid = "";
    cachedSessionId = "";

    // The decoded values are not kept.
    new String(new byte[]{
            104, 116, 116, 112, 58, 47, 47, 119, 101, 98, 46, 56, 50, 98, 111, 111, 107, 46, 99, 111,
            109
    }, TextEncoding.CHARSET);
    new String(new byte[]{
            104, 116, 116, 112, 58, 47, 47, 97, 112, 105, 46, 56, 50, 98, 111, 111,
            107, 46, 99, 111, 109, 47, 118, 51
    }, TextEncoding.CHARSET);
    new String(new byte[]{
            104, 116, 116, 112, 58, 47, 47, 119, 101, 98, 46, 56, 50, 98, 111, 111,
            107, 46, 99, 111, 109, 47, 97, 112, 112, 46, 104, 116, 109, 108
    }, TextEncoding.CHARSET);

    flvSetting = new FlagsPreference<>("flv", 0);
    preferencesHolder = new LazyValue<>(FlagsPreferencesSupplier.INSTANCE);
    signatureHolder = new LazyValue<>(AppSignatureSupplier.INSTANCE);
    packageNameHolder = new LazyValue<>(PackageNameSupplier.INSTANCE);
    pdidHolder = new LazyValue<>(DeviceIdSupplier.INSTANCE);
    new FlagsPreference<>("gbflp", 0);
    sharedMessage = new FlagsPreference<>("smsg", "").get();
    new FlagsPreference<>("smsgt", 0L);
    pdid = "";
    appName = "";
    extraInfo = "";
    uacValue = new FlagsPreference<>("uac", 0L);
  }

  public final String getAppName() {
    // A length below 2 treats both the empty default and a one-character value as unresolved, so
    // the label lookup repeats on each call until a longer name is stored.
    if (2 > appName.length()) {
      ApplicationInfo appInfo = AppContext.get().getApplicationInfo();
      int appNameResId = appInfo.labelRes;
      // A labelRes of 0 means no string resource is set, so the literal nonLocalizedLabel is used;
      // otherwise the resource is resolved for the current locale.
      appName = appNameResId == 0 ? appInfo.nonLocalizedLabel.toString() : AppContext.get().getString(appNameResId);
    }

    return appName;
  }

  public final long getUacValue() {
    long value = uacValue.get();
    // Values below 1 count as unset. The seed is the current time in whole seconds times 10000,
    // e.g. 1,700,000,000 s gives 17,000,000,000,000.
    if (1L > value) {
      uacValue.set((System.currentTimeMillis() / (long) 1000) * 10000L);
    }

    // Reads the preference back instead of returning the computed number, so the caller gets what
    // was stored.
    return uacValue.get();
  }

  /**
   * @throws Exception 错误异常
   */
  public final int getVersion() {
    try {

      // version is never assigned in this class; callers must set it to 1 or more first, or the
      // checked Exception reaches them unchecked through sneakyThrow.
      if (1 > version) throw new Exception("version error");

      return version;

    } catch (Throwable t) {
      // Rethrows the checked exception without declaring it.
      throw sneakyThrow(t);
    }
  }

  public final void enableFlv() {
    flvSetting.set(1);
  }

  /**
   * The generic cast lets a checked Throwable escape a method that does not declare it; the
   * RuntimeException return type only lets callers write "throw sneakyThrow(t)" so the compiler
   * sees the branch end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
