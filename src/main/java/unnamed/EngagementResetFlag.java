/*
 * Exposes one boolean measurement flag with default true, created once at class load under the
 * phenotype URI for the measurement package. isEnabled reads its current value on every call.
 */
package unnamed;

import android.net.Uri;

public final class EngagementResetFlag implements FlagSource {
	public static final FlagValue flag;

	static {
		Uri localUri = PhenotypeUriCache.buildPhenotypeUri("com.google.android.gms.measurement");
		flag = new FlagBuilder(localUri, "", "", true, true).booleanFlag("measurement.fix_engagement_on_reset_analytics_data", true);
	}

	@Override
	public final boolean isEnabled() {
		return ((Boolean)flag.get()).booleanValue();
	}
}
