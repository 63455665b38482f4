// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the log of what became of each dispatched event (1 processed, 2 dropped, 3 queued).
package unnamed;

public final class DispatchResults {
    public static void report(int result) {
        FlurryLogger.log(2, "QueuedProcessor", "dispatch result " + result);
    }
}
