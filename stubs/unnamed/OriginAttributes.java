// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// attributes of the app's origin.
package unnamed;

public final class OriginAttributes {
}
