// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// readies the SDK before its modules are registered.
package unnamed;

public final class FlurryPreparer {
    public static boolean prepared;

    public static void prepare() {
        prepared = true;
    }
}
