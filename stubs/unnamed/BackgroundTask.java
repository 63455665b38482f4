// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// a task a provider runs.
package unnamed;

public abstract class BackgroundTask {
    public abstract void execute();
}
