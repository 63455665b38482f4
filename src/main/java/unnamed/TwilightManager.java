/*
 * Holds a Context and a LocationManager for reading the last known location from a provider. A
 * TwilightState cache records whether it is night and when the next update is due, and a static
 * instance field allows one manager to be shared.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

public final class TwilightManager {

    public static TwilightManager instance;

    public final Context context;
    public final LocationManager locationManager;
    public final TwilightState cache = new TwilightState();

    public TwilightManager(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public final Location lastKnownLocation(String provider) {
        try {
            // A disabled provider yields null without a query; exceptions, such as a
            // SecurityException when location permission is missing, are logged and also yield
            // null.
            if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception ex) {
            Log.d("TwilightManager", "Failed to get last known location", ex);
        }
        return null;
    }

    public static final class TwilightState {
        public boolean isNight;

        public long nextUpdate;
    }

}
