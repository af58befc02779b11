/*
 * Runnable that, when run, hands its stored Boolean to the owner's y method with a second argument
 * of true.
 */
package unnamed;

public final class MeasurementEnabledTask implements Runnable {
    public final Boolean value;
    public final com.google.android.gms.measurement.internal.f owner;

    public MeasurementEnabledTask(com.google.android.gms.measurement.internal.f owner, Boolean value) {
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.y(this.value, true);
    }
}
