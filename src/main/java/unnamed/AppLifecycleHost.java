/*
 * Contract for a host that receives activity lifecycle and app-state events and runs a connection.
 * start takes a context, config, token, device id and force flag, and stop ends it; profiles are
 * exposed by name.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public interface AppLifecycleHost extends Application.ActivityLifecycleCallbacks, AppStateReceiver.Listener {
    void setCallback(LifecycleCallback callback);

    String getToken();

    void start(Context context, ConnectionConfig config, String token, String deviceId, boolean force);

    void stop();

    boolean isRunning();

    boolean isConnected();

    Map<String, Profile> getProfiles();

    void setProfile(String profile);
}
