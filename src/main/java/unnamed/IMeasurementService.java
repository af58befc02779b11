/*
 * Binder-style interface, since it extends IInterface, to a measurement service. Its calls log
 * events and event timestamps, set or read user properties and conditional user properties, set
 * consent defaults, reset sessions or stored data, and report app start, foreground and
 * background. Most calls carry a zzo argument named app; computeEvent returns raw bytes.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;

import java.util.List;

public interface IMeasurementService extends IInterface {
    List<zzae> getConditionalUserProperties(String str, String str2, zzo app);

    List<zzon> getUserPropertiesFiltered(String str, String str2, String str3, boolean z);

    String getAppId(zzo app);

    List<zzon> getUserProperties(String str, String str2, boolean z, zzo app);

    zzaj getAppMetadata(zzo app);

    byte[] computeEvent(zzbf event, String str);

    List<zzae> getEventList(String str, String str2, String str3);

    void onAppForeground(zzo app);

    void setConditionalUserProperty(zzae conditionalProperty, zzo app);

    void resetSession(zzo app);

    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    List queryEvents(Bundle bundle, zzo app);

    void logEvent(zzbf event, zzo app);

    void clearPersistentState(zzo app);

    void logEventTimestamp(long j, String str, String str2, String str3);

    void resetData(zzo app);

    void setConsentDefaults(Bundle bundle, zzo app);

    void setUserProperty(zzon userProperty, zzo app);

    void initialize(zzo app);

    void onStart(zzo app);

    void onAppBackground(zzo app);
}
