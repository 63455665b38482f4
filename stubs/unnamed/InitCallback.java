// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the module that reports to the app's init callbacks.
package unnamed;

import android.content.Context;

import java.util.List;

public final class InitCallback {
    public final Context context;
    public final List callbacks;

    public InitCallback(Context context, List callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }
}
