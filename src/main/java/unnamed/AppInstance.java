/*
 * Provides a single shared coroutine scope tied to the application's lifetime, together with a
 * static reference to the Application.
 */
package unnamed;

import android.app.Application;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The running application and the coroutine scope that lives as long as it.
 */
public final class AppInstance implements CoroutineScope {
    public static final AppInstance instance = new AppInstance();
    /**
     * This is static and starts out null, so getApplication returns null until it is assigned.
     */
    public static Application application;

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings, and work runs on the
     * main dispatcher.
     */
    private final CoroutineContext context = SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain());

    public Application getApplication() {
        return application;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
