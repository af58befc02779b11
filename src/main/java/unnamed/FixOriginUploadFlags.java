package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zziz;
import com.google.android.gms.internal.measurement.zzql;

public final class FixOriginUploadFlags implements zzql {
    public static final zzir<Boolean> fixOriginFlag;
    static {
        Uri uri = PhenotypeUriCache.buildPhenotypeUri("com.google.android.gms.measurement");
        // The flag defaults to true; zza reads it on every check.
        fixOriginFlag = new zziz(uri).zzb().zza().zza("measurement.fix_origin_in_upload_utils.service", true);
    }

    @Override
    public final boolean zza() {
        return ((Boolean) fixOriginFlag.zza()).booleanValue();
    }
}
