// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// starts tracking sessions once.
package unnamed;

public final class SessionTracker {
    public static boolean started;

    public static void init() {
        started = true;
    }
}
