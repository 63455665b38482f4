/*
 * Supplier that returns the app's SharedPreferences file named "flags" opened in mode 0
 * (MODE_PRIVATE); AppConfig.preferencesHolder uses it.
 */
package unnamed;

public final class FlagsPreferencesSupplier extends FunctionLambda implements Callback {
  public static final FlagsPreferencesSupplier INSTANCE = new FlagsPreferencesSupplier();

  @Override
  public final Object invoke() {
    return AppContext.get().getSharedPreferences("flags", 0);
  }

  public FlagsPreferencesSupplier() {
    super(0);
  }
}
