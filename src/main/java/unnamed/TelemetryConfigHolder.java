package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {

    public static TelemetryConfigHolder instance = null;

    // a default configuration is built once when the class loads and is not kept
    static {
        new RootTelemetryConfiguration(0, false, false, 0, 0);
    }

    /**
     * This is synchronized so that concurrent first calls create only one instance. The public
     * field is not guarded.
     */
    public static synchronized TelemetryConfigHolder getInstance() {
        if (instance == null) {
            instance = new TelemetryConfigHolder();
        }
        return instance;
    }

}
