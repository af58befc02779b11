/*
 * Exposes two boolean flags for the measurement package, both defaulting to true. isChecked
 * returns the store-null-safelist flag and isEnabled returns the store-safelist flag.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements SafelistSettings {
    public static final Flag STORE_NULL_SAFELIST;
    public static final Flag STORE_SAFELIST;

    static {
        Uri uri = PhenotypeUriCache.buildPhenotypeUri("com.google.android.gms.measurement");
        // All three flags are registered once, when the class loads, through one factory built on
        // the same measurement URI.
        FlagFactory factory = new FlagFactory(uri, "", "", true, true);
        // Registered here, but its value is not read by this class.
        factory.createBoolean("measurement.collection.event_safelist", true);
        STORE_NULL_SAFELIST = factory.createBoolean("measurement.service.store_null_safelist", true);
        STORE_SAFELIST = factory.createBoolean("measurement.service.store_safelist", true);
    }

    @Override
    public final boolean isChecked() {
        return (Boolean) STORE_NULL_SAFELIST.get();
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) STORE_SAFELIST.get();
    }
}
