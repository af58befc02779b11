/*
 * Immutable holder of one long timestamp, named as milliseconds.
 */
package unnamed;

public final class TimestampHolder {
    public final long timestampMillis;

    public TimestampHolder(final long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }
}
