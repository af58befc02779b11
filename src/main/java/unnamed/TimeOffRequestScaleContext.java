/*
 * Immutable pair of double time spans. equals compares each field with KlockInterop.timeSpanEquals
 * and toString formats each with timeSpanToString. hashCode instead combines Double.hashCode of
 * both fields.
 */
package unnamed;


public final class TimeOffRequestScaleContext {

    public final double payableDuration;
    public final double activityTypeBalance;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TimeOffRequestScaleContext)) {
            return false;
        } else {
            TimeOffRequestScaleContext timeOffRequestScaleContext = (TimeOffRequestScaleContext) object;
            double payableDuration = timeOffRequestScaleContext.payableDuration;
            // Durations are compared first; the balance is checked only when the durations match.
            if (!KlockInterop.timeSpanEquals(this.payableDuration, payableDuration)) {
                return false;
            } else {
                // The local variable is reused here to hold this object's balance for the second
                // comparison.
                payableDuration = this.activityTypeBalance;
                return KlockInterop.timeSpanEquals(payableDuration, timeOffRequestScaleContext.activityTypeBalance);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the duration's hash plus the balance's hash, with int overflow
        // wrapping. Example: (0.0, 0.0) gives 0.
        int i = Double.hashCode(this.payableDuration) * 31;
        return Double.hashCode(this.activityTypeBalance) + i;
    }

    @Override
    public String toString() {
        return "TimeOffRequestScaleContext(payableDuration=" + KlockInterop.timeSpanToString(this.payableDuration)
                + ", activityTypeBalance=" + KlockInterop.timeSpanToString(this.activityTypeBalance) + ")";
    }

    public TimeOffRequestScaleContext(double payableDuration, double activityTypeBalance) {
        this.payableDuration = payableDuration;
        this.activityTypeBalance = activityTypeBalance;
    }
}
