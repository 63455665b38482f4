/*
 * Builds an identifier from the lowercased AppConfig.pdid followed by the device's Settings.Secure
 * "android_id" value; AppConfig.pdidHolder uses it as its supplier.
 */
package unnamed;

import android.provider.Settings;

public final class DeviceIdSupplier extends FunctionLambda implements Callback {
  public static final DeviceIdSupplier INSTANCE = new DeviceIdSupplier();

  @Override
  public final Object invoke() {
    try {
      Object loginString;
      StringBuilder loginStringBuilder = new StringBuilder();
      // An empty pdid is rejected with a checked Exception, which is rethrown unchecked below, so
      // pdid must be filled in before this runs.
      if (1 > AppConfig.pdid.length()) {
        throw new Exception("pdid error");
      }

      loginString = AppConfig.pdid.toLowerCase();
      loginStringBuilder.append(loginString);
      loginString = "";
      try {
        // If the lookup throws, the empty string stays and only the pdid part is returned; a null
        // result would be appended as the text "null".
        loginString = Settings.Secure.getString(AppContext.get().getContentResolver(), "android_id");
      } catch (Exception ignored) {
      }

      loginStringBuilder.append((String) loginString);
      loginString = loginStringBuilder.toString();

      return loginString;
    } catch (Throwable t) {
      // Rethrows the checked exception without declaring it.
      throw sneakyThrow(t);
    }
  }

  public DeviceIdSupplier() {
    super(0);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
