// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// a callback that takes one value.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
