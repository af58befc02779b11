/*
 * Immutable rules for running-late requests. They fix six months of supported history and five
 * requests per day, hold start and end offsets that set which activities are eligible relative to
 * now, and hold the custom duration range, default and step. Equality, hash and toString cover all
 * seven fields, and toString labels the four double values in ms.
 */
package unnamed;

import korlibs.time.DateTimeRange;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

public final class RunningLateRequestRules {
    public final int supportedHistoricalMonths;
    public final int maxRequestsPerDay;
    public final double eligibleActivityStartVariance;
    public final double eligibleActivityEndVariance;
    public final ClosedRange customDurationRange;
    public final double defaultCustomDuration;
    public final double customDurationStep;

    public RunningLateRequestRules(double eligibleActivityStartVariance, double eligibleActivityEndVariance, ClosedRange customDurationRange, double defaultCustomDuration, double customDurationStep) {
        // These two values are fixed whatever the caller passes; no constructor argument feeds
        // them.
        this.supportedHistoricalMonths = 6;
        this.maxRequestsPerDay = 5;
        this.eligibleActivityStartVariance = eligibleActivityStartVariance;
        this.eligibleActivityEndVariance = eligibleActivityEndVariance;
        this.customDurationRange = customDurationRange;
        this.defaultCustomDuration = defaultCustomDuration;
        this.customDurationStep = customDurationStep;
    }

    public RunningLateRequestRules() {
        // Calling this constructor throws at once, so usable instances come only from the
        // five-argument constructor.
        throw null;
    }

    public final DateTimeRange eligibleActivityRange() {
        // Each bound adds its offset to its own System.currentTimeMillis() call, so the two bounds
        // can rest on slightly different instants. With a start offset of -3600000 and an end
        // offset of 7200000, the window runs from one hour before now to two hours after, passed
        // as doubles to dateTimeRangeOf.
        double start = System.currentTimeMillis() + this.eligibleActivityStartVariance;
        double end = System.currentTimeMillis() + this.eligibleActivityEndVariance;
        return ScheduleShiftKt.dateTimeRangeOf(start, end);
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
        // Double.compare treats NaN as equal to itself and 0.0 and -0.0 as different, so equality
        // follows those rules rather than ==.
        return this.supportedHistoricalMonths == other.supportedHistoricalMonths && this.maxRequestsPerDay == other.maxRequestsPerDay && Double.compare(this.eligibleActivityStartVariance, other.eligibleActivityStartVariance) == 0 && Double.compare(this.eligibleActivityEndVariance, other.eligibleActivityEndVariance) == 0 && Intrinsics.areEqual(this.customDurationRange, other.customDurationRange) && Double.compare(this.defaultCustomDuration, other.defaultCustomDuration) == 0 && Double.compare(this.customDurationStep, other.customDurationStep) == 0;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier chain over the same fields, in the order equals compares them.
        int hash = Integer.hashCode(this.supportedHistoricalMonths) * 31 + this.maxRequestsPerDay;
        hash = ((hash * 31 + Double.hashCode(this.eligibleActivityStartVariance)) * 31 + Double.hashCode(this.eligibleActivityEndVariance)) * 31 + this.customDurationRange.hashCode();
        return (hash * 31 + Double.hashCode(this.defaultCustomDuration)) * 31 + Double.hashCode(this.customDurationStep);
    }

    @Override
    public final String toString() {
        String startVariance = this.eligibleActivityStartVariance + "ms";
        String endVariance = this.eligibleActivityEndVariance + "ms";
        String defaultDuration = this.defaultCustomDuration + "ms";
        String durationStep = this.customDurationStep + "ms";
        StringBuilder sb = new StringBuilder("RunningLateRequestRules(supportedHistoricalMonths=");
        sb.append(this.supportedHistoricalMonths);
        sb.append(", maxRequestsPerDay=");
        sb.append(this.maxRequestsPerDay).append(", eligibleActivityStartVariance=").append(startVariance).append(", eligibleActivityEndVariance=");
        sb.append(endVariance);
        sb.append(", customDurationRange=");
        sb.append(this.customDurationRange);
        sb.append(", defaultCustomDuration=");
        sb.append(defaultDuration);
        sb.append(", customDurationStep=");
        return sb.append(durationStep).append(")").toString();
    }
}
