// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// a state setting.
package unnamed;

public final class QueueState {
}
