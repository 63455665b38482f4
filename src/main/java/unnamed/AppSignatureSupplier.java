/*
 * Computes a digest that identifies the installed app and caches it in
 * ActionLauncher.signatureHash. Once the cached value is longer than 3 characters it is returned
 * directly. Otherwise the first 16 characters of a hash of the first signing certificate are
 * joined with the rest of a hash built from the package name, version name, version code and the
 * classes.dex entry time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class AppSignatureSupplier extends FunctionLambda implements Callback {
  public static final AppSignatureSupplier INSTANCE = new AppSignatureSupplier();

  @SuppressLint({"PackageManagerGetSignatures"})
  @Override
  public final Object invoke() {
    Object signature;
    if (ActionLauncher.signatureHash.length() > 3) {
      signature = ActionLauncher.signatureHash;
    } else {
      Context context = AppContext.get();

      try {
        // Flag 64 is PackageManager.GET_SIGNATURES; without it, signatures is not filled in.
        PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
        ActionLauncher.signatureHash = Hashing.hash(pkgInfo.signatures[0].toCharsString());
        ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        ZipFile zipFile = new ZipFile(appInfo.sourceDir);
        ZipEntry zipEntry = zipFile.getEntry("classes.dex");
        String zipName = String.format("%s-%s-%d-%d", context.getPackageName(), pkgInfo.versionName, pkgInfo.versionCode, zipEntry.getTime());
        zipName = Hashing.hash(zipName);
        // Keeps characters 0 to 15 of the certificate hash and everything from index 16 of the
        // build hash. If an earlier step throws, the partial value stays, e.g. the plain
        // certificate hash when the zip step fails.
        ActionLauncher.signatureHash = ActionLauncher.signatureHash.substring(0, 16) + zipName.substring(16);
        zipFile.close();
      } catch (Exception ignored) {
      }

      signature = ActionLauncher.signatureHash;
    }

    return signature;
  }

  public AppSignatureSupplier() {
    super(0);
  }
}
