package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The name of the profile the VPN service runs, as the service records it; null while it is
 * stopped.
 */
public final class VpnNameProvider {
    private final SharedPreferences preferences;

    public VpnNameProvider(Context context) {
        this.preferences = context.getSharedPreferences("vpn_state", Context.MODE_PRIVATE);
    }

    public String getName() {
        return preferences.getString("running_name", null);
    }

    public void setName(String name) {
        preferences.edit().putString("running_name", name).commit();
    }
}
