// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the crash reporting module.
package unnamed;

public final class CrashModule {
}
