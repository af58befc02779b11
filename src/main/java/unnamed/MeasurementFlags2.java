/*
 * Creates four flags with a default of true under the Phenotype URI built for the measurement
 * package. Only the value-to-double conversion flag is kept, and isEnabled reports its current
 * value.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 implements AdImpressionFlags {
    public static final StoredFlag enabledFlag;

    static {
        Uri uri = PhenotypeUriCache.buildPhenotypeUri("com.google.android.gms.measurement");
        FlagFactory flagsBuilder = new FlagFactory(uri, "", "", true, true);
        enabledFlag = flagsBuilder.createFlag("measurement.service.ad_impression.convert_value_to_double", true);
        // The handles returned for these three flags are not stored anywhere.
        flagsBuilder.createFlag("measurement.client.ad_impression", true);
        flagsBuilder.createFlag("measurement.service.separate_public_internal_event_blacklisting", true);
        flagsBuilder.createFlag("measurement.service.ad_impression", true);
    }

    @Override
    public final boolean isEnabled() {
        Object value = enabledFlag.get();
        // The cast assumes the stored flag yields a Boolean, so a non-boolean value would throw
        // ClassCastException.
        return ((Boolean) value).booleanValue();
    }
}
