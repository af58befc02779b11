package unnamed;

import java.util.List;

import korlibs.time.DateTime;
import korlibs.time.DateTimeRange;
import korlibs.time.TimeSpan;

public final class RunningLateRequestRules {
    public final int supportedHistoricalMonths;
    public final int maxRequestsPerDay;
    public final double eligibleActivityStartVariance;
    public final double eligibleActivityEndVariance;
    public final DurationRange customDurationRange;
    public final double defaultCustomDuration;
    public final double customDurationStep;

    /**
     * supportedHistoricalMonths is always 6 and maxRequestsPerDay always 5. They are not
     * constructor parameters.
     */
    public RunningLateRequestRules(double eligibleActivityStartVariance, double eligibleActivityEndVariance, DurationRange customDurationRange, double defaultCustomDuration, double customDurationStep) {
        this.supportedHistoricalMonths = 6;
        this.maxRequestsPerDay = 5;
        this.eligibleActivityStartVariance = eligibleActivityStartVariance;
        this.eligibleActivityEndVariance = eligibleActivityEndVariance;
        this.customDurationRange = customDurationRange;
        this.defaultCustomDuration = defaultCustomDuration;
        this.customDurationStep = customDurationStep;
    }

    /**
     * This constructor always throws, so instances come only from the full constructor.
     */
    public RunningLateRequestRules() {
        throw null;
    }

    /**
     * The range is built from the current clock and the two variances on every call. It is never
     * cached, so the result moves with time.
     */
    public final DateTimeRange eligibleActivityRange() {
        double start = DateTime.a(DateTime.o(System.currentTimeMillis()).y, this.eligibleActivityStartVariance, 0);
        double end = DateTime.a(DateTime.o(System.currentTimeMillis()).y, this.eligibleActivityEndVariance, 0);
        return new DateTimeRange(start, end);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunningLateRequestRules)) {
            return false;
        }
        RunningLateRequestRules other = (RunningLateRequestRules) obj;
        // The same seven fields feed hashCode, which keeps equal rules hashing alike.
        return this.supportedHistoricalMonths == other.supportedHistoricalMonths && this.maxRequestsPerDay == other.maxRequestsPerDay && TimeSpan.a(this.eligibleActivityStartVariance, other.eligibleActivityStartVariance) && TimeSpan.a(this.eligibleActivityEndVariance, other.eligibleActivityEndVariance) && Intrinsics.areEqual(this.customDurationRange, other.customDurationRange) && TimeSpan.a(this.defaultCustomDuration, other.defaultCustomDuration) && TimeSpan.a(this.customDurationStep, other.customDurationStep);
    }

    @Override
    public final int hashCode() {
        // Both ints are folded first with multiplier 31, then each duration and the range in field
        // order.
        int hash = FileContentsAdapter.hashCombine(this.maxRequestsPerDay, Integer.hashCode(this.supportedHistoricalMonths) * 31, 31);
        List list = TimeSpan.z;
        return Double.hashCode(this.customDurationStep) + HashMixer.hashDoubleMix(this.defaultCustomDuration, (this.customDurationRange.hashCode() + HashMixer.hashDoubleMix(this.eligibleActivityEndVariance, HashMixer.hashDoubleMix(this.eligibleActivityStartVariance, hash, 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        String startVariance = TimeSpan.d(this.eligibleActivityStartVariance);
        String endVariance = TimeSpan.d(this.eligibleActivityEndVariance);
        String defaultDuration = TimeSpan.d(this.defaultCustomDuration);
        String durationStep = TimeSpan.d(this.customDurationStep);
        // Fields appear in declaration order, and durations are rendered through TimeSpan.
        StringBuilder sb = new StringBuilder("RunningLateRequestRules(supportedHistoricalMonths=");
        sb.append(this.supportedHistoricalMonths);
        sb.append(", maxRequestsPerDay=");
        StringFormatter.appendParts(sb, this.maxRequestsPerDay, ", eligibleActivityStartVariance=", startVariance, ", eligibleActivityEndVariance=");
        sb.append(endVariance);
        sb.append(", customDurationRange=");
        sb.append(this.customDurationRange);
        sb.append(", defaultCustomDuration=");
        sb.append(defaultDuration);
        sb.append(", customDurationStep=");
        return StringFormatter.appendAndBuild(sb, durationStep, ")");
    }
}
