/*
 * Pairs a CrashlyticsLogger, passed through ArgumentChecks.checkNotNull, with a mutable timestamp
 * that starts at 0.
 */
package unnamed;

public final class TimestampedSource {
    public long timestamp;
    public final CrashlyticsLogger source;

    public TimestampedSource(CrashlyticsLogger source) {
        ArgumentChecks.checkNotNull(source);
        this.source = source;
    }
}
