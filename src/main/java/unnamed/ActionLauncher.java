package unnamed;

/**
 * Keeps the app's signature hash once AppSignatureSupplier has worked it out.
 */
public final class ActionLauncher {
    public static String signatureHash = "";
}
