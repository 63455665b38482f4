// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// an event passed down a chain of processors; it keeps when it was last handled.
package unnamed;

public class ProcessorEvent {
    public long touchedAt;

    public void touch() {
        touchedAt = System.currentTimeMillis();
    }
}
