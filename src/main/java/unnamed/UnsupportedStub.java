/*
 * Implements MeasurementConfigProvider with every method throwing NoSuchMethodError, so any call
 * reaches the caller as an error rather than a value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzln;

public final class UnsupportedStub implements MeasurementConfigProvider {

    @Override
    public final MeasurementConfig getConfig() {
        throw new NoSuchMethodError();
    }

    @Override
    public final zzln getRemoteConfig() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }
}
