/*
 * Reports whether the measurement upload origin fix is on by reading one phenotype-backed flag
 * created once at class load.
 */
package unnamed;

import android.net.Uri;

public final class FixOriginUploadFlags implements UploadOriginFlags {
    public static final ConfigFlag fixOriginFlag;
    static {
        Uri uri = PhenotypeUriCache.buildPhenotypeUri("com.google.android.gms.measurement");
        // Flag lives under the measurement package URI and defaults to true.
        fixOriginFlag = new ConfigFlagFactory(uri, "", "", true, true).createFlag("measurement.fix_origin_in_upload_utils.service", true);
    }

    @Override
    public final boolean fixOriginEnabled() {
        return ((Boolean) fixOriginFlag.get()).booleanValue();
    }
}
