// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// told when a processor chain has been attached.
package unnamed;

public interface AttachListener {
}
