/*
 * Reports validity from one boolean flag, measurement.collection.log_event_and_bundle_v2, which
 * defaults to true and is registered when the class loads.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementLogFlags implements Validatable {
    public static final Flag LOG_EVENT_AND_BUNDLE_V2;

    static {
        Uri uri = PhenotypeUriCache.buildPhenotypeUri("com.google.android.gms.measurement");
        LOG_EVENT_AND_BUNDLE_V2 = new FlagFactory(uri, "", "", true, true).createBoolean("measurement.collection.log_event_and_bundle_v2", true);
    }

    @Override
    public final boolean isValid() {
        return (Boolean) LOG_EVENT_AND_BUNDLE_V2.get();
    }
}
