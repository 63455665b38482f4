// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the module that follows the application's activities.
package unnamed;

import android.app.Application;

public final class LifecycleModule {
    public final Application application;

    public LifecycleModule(Application application) {
        this.application = application;
    }
}
