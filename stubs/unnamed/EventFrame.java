// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the frame data of one event.
package unnamed;

public final class EventFrame {
    public final String name;
    public final String parameters;

    public EventFrame(String name, String parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
