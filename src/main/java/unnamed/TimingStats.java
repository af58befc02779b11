package unnamed;

/**
 * Plain mutable record of seven long timing counters; it has no behavior, and every field starts
 * at zero.
 */
public final class TimingStats {
    public long windowStartTime;
    public long validatedTotalCount;
    public long sumOfSquaredTimeIntervals;
    public long maxTimeInterval;
    public long minTimeInterval;
    public long lastTimestamp;
    public long sampleCount;
}
