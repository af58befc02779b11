/*
 * Holds a Context and LocationManager alongside a mutable cache recording whether a last location
 * is valid and its timestamp; a static instance field can hold a shared provider.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationProvider {
    public static LocationProvider instance;
    public final Context context;
    public final LocationManager locationManager;

    public final LastLocation cache = new LastLocation();

    public static final class LastLocation {
        public boolean valid;
        public long timestamp;
    }

    public LocationProvider(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }
}
