/*
 * ServiceClient for the IClientTelemetryService binder interface; it passes 270 to the superclass
 * and declares the minimum APK version, required features, start action and extra request
 * arguments. createServiceInterface turns the connected IBinder into a TelemetryServiceProxy, and
 * getServiceRequestExtraArgs sends options.api under the key "api".
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryClient extends ServiceClient {
    public final TelemetryOptions options;

    public TelemetryClient(Context context, Looper looper, AuthRequest authRequest, TelemetryOptions telemetryOptions, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 270, authRequest, connectionCallbacks, failedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // queryLocalInterface returns an object only when the binder is served in this process. A
        // TelemetryServiceProxy found there is reused; otherwise a new proxy wraps the binder.
        return local instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) local
                : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.features;
    }

    @Override
    public final Bundle getServiceRequestExtraArgs() {
        TelemetryOptions options = this.options;
        Bundle bundle = new Bundle();
        String api = options.api;
        // A null api leaves the Bundle empty instead of storing a null value.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        // Same descriptor string as the one used in createServiceInterface.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
