/*
 * Supplier that returns the application's package name from AppContext;
 * AppConfig.packageNameHolder uses it.
 */
package unnamed;

public final class PackageNameSupplier extends FunctionLambda implements Callback {
  public static final PackageNameSupplier INSTANCE = new PackageNameSupplier();

  @Override
  public final Object invoke() {
    return AppContext.get().getPackageName();
  }

  public PackageNameSupplier() {
    super(0);
  }
}
