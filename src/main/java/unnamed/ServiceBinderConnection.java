package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Publishes the bound VPN service on its ServiceBinder, and null once it goes away.
 */
public final class ServiceBinderConnection implements ServiceConnection {
    public final ServiceBinder binder;

    public ServiceBinderConnection(ServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder.serviceFlow.set(new RemoteService(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder.serviceFlow.set(null);
    }
}
