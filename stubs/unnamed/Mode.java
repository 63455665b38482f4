// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// a numbered mode setting.
package unnamed;

public final class Mode {
    public final int number;

    public Mode(int number) {
        this.number = number;
    }
}
