// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// an event as logged: its name and parameters.
package unnamed;

public final class EventData {
    public String name;
    public String parameters;
}
