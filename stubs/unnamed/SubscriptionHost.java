// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// something a provider subscribes to.
package unnamed;

import androidx.lifecycle.Observer;

public interface SubscriptionHost {
    void subscribe(Observer<Object> observer);
}
