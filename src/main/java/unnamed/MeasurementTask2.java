/*
 * Runnable with two modes, chosen by the constructor used. Mode 0 is built with a service holder
 * and app data and hands that data to the holder's service. Mode 1 is built with no arguments, so
 * its payload and extra fields must be set before run: payload to a measurement state object and
 * extra to a List of zzno entries. Otherwise the casts in run fail.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Iterator;
import java.util.List;

public final class MeasurementTask2 implements Runnable {
    public final int mode;
    public Object payload;
    public Object extra;

    public MeasurementTask2() {
        this.mode = 1;
    }

    public MeasurementTask2(MeasurementServiceHolder holder, zzo appData) {
        this.mode = 0;
        this.payload = appData;
        this.extra = holder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1:
                    com.google.android.gms.measurement.internal.f state = (com.google.android.gms.measurement.internal.f) this.payload;
                    state.h();
                    // Below API level 30, mode 1 calls only state.h() and skips the entry
                    // filtering.
                    if (Build.VERSION.SDK_INT >= 30) {
                       SparseArray timestamps = state.f().s();
                       Iterator iterator = ((List<zzno>)this.extra).iterator();

                       while (iterator.hasNext()) {
                          zzno entry = (zzno) iterator.next();
                          int key = entry.A;
                          // An entry is added when its key A is absent from the sparse array, or
                          // when the stored Long is smaller than entry.z. An equal value skips the
                          // entry, and state.J() runs once after the loop.
                          if (!timestamps.contains(key) || (Long)timestamps.get(key) < entry.z) {
                             state.E().add(entry);
                          }
                       }

                       state.J();
                    }
                    return;
            case 0:

         MeasurementServiceHolder holder = (MeasurementServiceHolder) this.extra;
         holder.service.f0();
         com.google.android.gms.measurement.internal.i service = holder.service;
         service.k().h();
         service.g0();
         zzo appData = (zzo) this.payload;
         // The app data's y field goes through Preconditions2.checkNotEmpty before service.Y and
         // service.X receive the app data, in that order.
         Preconditions2.checkNotEmpty(appData.y);
         service.Y(appData);
         service.X(appData);
         return;
    }
    }
}
