/*
 * Forwards a Bundle result across a binder to a remote IBundleReceiver. onResult writes the bundle
 * into a parcel obtained from the base proxy and sends it with transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BaseBinderProxy implements ResultCallbackInterface {
	public BundleReceiverProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 1);
	}

	@Override
	public final void onResult(Bundle result) {
		Parcel p = this.obtainData();
		ParcelWriter.writeParcelable(p, result);
		this.sendParcel(p, 1);
	}
}
