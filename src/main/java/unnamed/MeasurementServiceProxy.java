/*
 * Client-side proxy for the measurement service binder. Each method writes its arguments into a
 * fresh data parcel in a fixed order and sends it with its own transaction code; the twenty
 * methods use twenty distinct codes. Methods with no result call transact. Methods with a result
 * call transactForReply, read the result from the reply, and recycle the reply afterwards. The
 * argument order and the code must both match what the remote side reads, or it will decode the
 * wrong fields or run the wrong method.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementService {
    @Override
    public final List queryEvents(Bundle bundle, zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, app);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = this.transactForReply(data, 24);
        // The typed list is built before the reply is recycled, because a recycled parcel can be
        // reused and must not be read afterwards.
        ArrayList result = reply.createTypedArrayList(zzno.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setConsentDefaults(Bundle bundle, zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, app);
        this.transact(data, 19);
    }

    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor string names the remote interface this proxy talks to; the third argument
        // goes to BinderProxyBase unchanged.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }

    @Override
    public final zzaj getAppMetadata(zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, app);
        Parcel reply = this.transactForReply(data, 21);
        zzaj metadata = (zzaj) ParcelHelper.readParcelable(reply, zzaj.CREATOR);
        reply.recycle();
        return metadata;
    }

    @Override
    public final List<zzon> getUserProperties(String first, String second, boolean flag, zzo app) {
        Parcel data = this.obtainData();
        data.writeString(first);
        data.writeString(second);
        ClassLoader loader = ParcelHelper.CLASS_LOADER;
        // Booleans are sent as an int, 1 for true and 0 for false; the remote side must read an
        // int in this slot.
        data.writeInt(flag ? 1 : 0);
        ParcelHelper.writeParcelable(data, app);
        Parcel reply = this.transactForReply(data, 14);
        ArrayList result = reply.createTypedArrayList(zzon.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void resetData(zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, app);
        this.transact(data, 26);
    }

    @Override
    public final byte[] computeEvent(zzbf event, String appId) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, event);
        data.writeString(appId);
        Parcel reply = this.transactForReply(data, 9);
        // The byte array is copied out of the reply before recycling, so the caller keeps a valid
        // array after the reply is reused.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void initialize(zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, app);
        this.transact(data, 6);
    }

    @Override
    public final void logEvent(zzbf event, zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, event);
        ParcelHelper.writeParcelable(data, app);
        // The event is written before app, the same order setUserProperty and
        // setConditionalUserProperty use for their first object.
        this.transact(data, 1);
    }

    @Override
    public final List<zzae> getConditionalUserProperties(String first, String second, zzo app) {
        Parcel data = this.obtainData();
        data.writeString(first);
        data.writeString(second);
        ParcelHelper.writeParcelable(data, app);
        Parcel reply = this.transactForReply(data, 16);
        ArrayList result = reply.createTypedArrayList(zzae.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void onStart(zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, app);
        this.transact(data, 4);
    }

    @Override
    public final List<zzon> getUserPropertiesFiltered(String appId, String second, String third, boolean flag) {
        Parcel data = this.obtainData();
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        ClassLoader loader = ParcelHelper.CLASS_LOADER;
        data.writeInt(flag ? 1 : 0);
        Parcel reply = this.transactForReply(data, 15);
        ArrayList result = reply.createTypedArrayList(zzon.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void onAppBackground(zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, app);
        this.transact(data, 18);
    }

    @Override
    public final void onAppForeground(zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, app);
        this.transact(data, 20);
    }

    @Override
    public final void setUserProperty(zzon property, zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, app);
        this.transact(data, 2);
    }

    @Override
    public final String getAppId(zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, app);
        Parcel reply = this.transactForReply(data, 11);
        // The string is read before the reply is recycled, for the same reason as the list reads.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setConditionalUserProperty(zzae conditionalProperty, zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, conditionalProperty);
        ParcelHelper.writeParcelable(data, app);
        this.transact(data, 12);
    }

    @Override
    public final void logEventTimestamp(long timestamp, String first, String second, String third) {
        Parcel data = this.obtainData();
        // The timestamp is written first as a long, followed by the three strings; this order must
        // match the remote reader exactly.
        data.writeLong(timestamp);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        this.transact(data, 10);
    }

    @Override
    public final void clearPersistentState(zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, app);
        this.transact(data, 27);
    }

    @Override
    public final List<zzae> getEventList(String appId, String second, String third) {
        Parcel data = this.obtainData();
        data.writeString((String) null);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = this.transactForReply(data, 17);
        ArrayList result = reply.createTypedArrayList(zzae.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void resetSession(zzo app) {
        Parcel data = this.obtainData();
        ParcelHelper.writeParcelable(data, app);
        this.transact(data, 25);
    }
}
