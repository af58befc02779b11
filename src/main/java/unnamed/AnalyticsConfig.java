package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdw;

public final class AnalyticsConfig {
    public final Context appContext;
    public zzdw measurementConfig;
    public String appId;
    public String appInstanceId;
    public String appName;
    public long sessionStart;
    public String gmpAppId;
    public Boolean defaultEnabled;
    public boolean collectionEnabled;
    public final Long timestamp;

    public AnalyticsConfig(Context context, zzdw measurementConfig, Long timestamp) {
        // Starts as true; only a non-null measurementConfig can turn it off.
        this.collectionEnabled = true;
        Preconditions2.checkNotNull(context);
        // Keeps the application context rather than the caller's, so no activity is held.
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.timestamp = timestamp;
        // With a null config, every copied field keeps its Java default.
        if (measurementConfig != null) {
            this.measurementConfig = measurementConfig;
            this.appId = measurementConfig.D;
            this.appInstanceId = measurementConfig.C;
            this.appName = measurementConfig.B;
            this.collectionEnabled = measurementConfig.A;
            this.sessionStart = measurementConfig.z;
            this.gmpAppId = measurementConfig.F;
            BaseBundle bundle = measurementConfig.E;
            // defaultEnabled stays null without a bundle; a bundle lacking the key yields true.
            if (bundle != null) {
                this.defaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
