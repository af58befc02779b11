/*
 * Captures analytics settings from a Context, a timestamp and an optional measurement config. The
 * application context is taken from the given Context, and both are null-checked. When a config is
 * supplied, its values are copied into mutable public fields. Without a config, collection stays
 * enabled and the other copied fields keep Java defaults.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdt;

public final class AnalyticsConfig {
    public final Context appContext;
    public zzdt measurementConfig;
    public String appId;
    public String appInstanceId;
    public String appName;
    public long sessionStart;
    public String gmpAppId;
    public Boolean defaultEnabled;
    public boolean collectionEnabled;
    public final Long timestamp;

    public AnalyticsConfig(Context context, zzdt measurementConfig, Long timestamp) {
        // Set before the config is read so that a null config still leaves collection enabled.
        this.collectionEnabled = true;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.timestamp = timestamp;
        if (measurementConfig != null) {
            this.measurementConfig = measurementConfig;
            this.appId = measurementConfig.zzf;
            this.appInstanceId = measurementConfig.zze;
            this.appName = measurementConfig.zzd;
            this.collectionEnabled = measurementConfig.zzc;
            this.sessionStart = measurementConfig.zzb;
            this.gmpAppId = measurementConfig.zzh;
            BaseBundle bundle = measurementConfig.zzg;
            if (bundle != null) {
                // defaultEnabled stays null when the config has no bundle; a bundle without the
                // key gives true.
                this.defaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
