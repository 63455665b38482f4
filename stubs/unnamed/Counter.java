// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// a numbered counter setting.
package unnamed;

public final class Counter {
    public final int number;
    public long count;

    public Counter(int number) {
        this.number = number;
    }
}
