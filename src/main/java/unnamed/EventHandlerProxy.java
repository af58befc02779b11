/*
 * Binder client for the IEventHandlerProxy interface. onTelemetryResult packs its arguments into a
 * parcel and sends transaction code 1, while getVersion sends code 2 with no arguments and reads
 * one int from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteProxy implements TelemetryCallback {

    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 1);
    }

    @Override
    public final void onTelemetryResult(long j, Bundle bundle, String str, String str2) {
        Parcel obtainParcel = obtainParcel();
        // Write order is str, str2, bundle, then j, unlike the parameter order; the receiving side
        // has to read in this same order.
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeBundle(obtainParcel, bundle);
        obtainParcel.writeLong(j);
        transact(obtainParcel, 1);
    }

    @Override
    public final int getVersion() {
        Parcel transactAndRead = transactAndRead(obtainParcel(), 2);
        int readInt = transactAndRead.readInt();
        // The reply parcel is recycled once its int has been read.
        transactAndRead.recycle();
        return readInt;
    }
}
