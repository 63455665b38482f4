// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the value a NotificationProvider publishes.
package unnamed;

public class NotificationState {
}
