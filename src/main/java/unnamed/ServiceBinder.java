/*
 * Holds the application, an observable slot for the connected RemoteService, and a connection
 * object built from this binder. disconnect unbinds the connection, ignoring any exception, and
 * then publishes null.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public final class ServiceBinder {
    /**
     * Ten seconds in milliseconds, 10000.
     */
    public static final long SERVICE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    public final Application application;
    public final ObservableValue<RemoteService> serviceFlow;
    public final ServiceBinderConnection connection;

    public ServiceBinder(@NonNull final Application application) {
        this.application = application;
        this.serviceFlow = new ObservableValue<>();
        this.connection = new ServiceBinderConnection(this);
    }

    public final void disconnect() {
        final Application application = this.application;
        final ServiceBinderConnection connection = this.connection;
        try {
            // unbindService throws when the connection is not bound; swallowing that lets
            // disconnect run more than once and still clear the value.
            application.unbindService(connection);
        } catch (Exception ignored) {
        }
        this.serviceFlow.set(null);
    }
}
