/*
 * Stores a new default data-collection value on the service's MeasurementSettings, which is read
 * from its y_2 field. It logs a debug line when the default was already that value and a warning
 * when the collection status does not end up matching it, and calls K on the service on every
 * path.
 */
package unnamed;

public final class DataCollectionStateUpdater implements Runnable {
    public final boolean enabled;
    public final com.google.android.gms.measurement.internal.f this$0;

    public DataCollectionStateUpdater(com.google.android.gms.measurement.internal.f measurementService, boolean enabled) {
        this.enabled = enabled;
        this.this$0 = measurementService;
    }

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.f measurementService = this.this$0;
        // Collection status before the change, compared afterwards to see whether storing the new
        // default moved it.
        boolean h = ((MeasurementSettings) measurementService.y_2).isCollectionEnabled();
        MeasurementSettings measurementSettings = (MeasurementSettings) measurementService.y_2;
        Boolean bool = measurementSettings.defaultCollectionEnabled;
        boolean z2 = false;
        // A null previous default counts as false, so a first call with enabled false logs the
        // already-set message.
        boolean z = bool != null && measurementSettings.defaultCollectionEnabled;
        ((MeasurementSettings) measurementService.y_2).defaultCollectionEnabled = Boolean.valueOf(this.enabled);
        if (z == this.enabled) {
            Logger2 logger = ((MeasurementSettings) measurementService.y_2).logger;
            MeasurementSettings.checkInitialized(logger);
            logger.debugLog.logValue(Boolean.valueOf(this.enabled), "Default data collection state already set to");
        }
        if (((MeasurementSettings) measurementService.y_2).isCollectionEnabled() != h) {
            boolean h1 = ((MeasurementSettings) measurementService.y_2).isCollectionEnabled();
            MeasurementSettings currentSettings = (MeasurementSettings) measurementService.y_2;
            // The right side now equals this.enabled because the default was just stored, so this
            // early exit happens only when the status changed and now matches the new default.
            if (h1 == (currentSettings.defaultCollectionEnabled != null && currentSettings.defaultCollectionEnabled.booleanValue() ? true : z2)) {
                measurementService.K();
                return;
            }
        }
        // Reached when the status did not change, or changed to something other than the new
        // default; K is still called below.
        Logger2 logger2 = ((MeasurementSettings) measurementService.y_2).logger;
        MeasurementSettings.checkInitialized(logger2);
        logger2.warnLog.logValues(Boolean.valueOf(this.enabled), Boolean.valueOf(h), "Default data collection is different than actual status");
        measurementService.K();
    }
}
