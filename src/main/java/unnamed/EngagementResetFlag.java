package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zziz;

public final class EngagementResetFlag implements FlagSource {
	/**
	 * Built once when the class loads; isEnabled reads the current value on every call.
	 */
	public static final zzir<Boolean> flag;

	static {
		Uri localUri = PhenotypeUriCache.buildPhenotypeUri("com.google.android.gms.measurement");
		flag = new zziz(localUri).zzb().zza().zza("measurement.fix_engagement_on_reset_analytics_data", true);
	}

	@Override
	public final boolean isEnabled() {
		return ((Boolean)flag.zza()).booleanValue();
	}
}
