package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The VPN service's display settings, kept in the "service" preferences.
 */
public class ServiceSettings {
    private final SharedPreferences preferences;

    public ServiceSettings(Context context) {
        this.preferences = context.getSharedPreferences("service", Context.MODE_PRIVATE);
    }

    /** Whether the service's notification shows the traffic. */
    public boolean getShowTraffic() {
        return preferences.getBoolean("show_traffic", true);
    }

    public void setShowTraffic(boolean show) {
        preferences.edit().putBoolean("show_traffic", show).apply();
    }
}
