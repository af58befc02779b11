/*
 * Measurement component whose initialization step always returns false; the constructor passes its
 * host straight to the superclass.
 */
package unnamed;

public final class DisabledFlagTask extends MeasurementComponent {
    @Override
    public final boolean initializeInternal() {
        return false;
    }

    public DisabledFlagTask(com.google.android.gms.measurement.internal.i host) {
        super(host);
    }
}
