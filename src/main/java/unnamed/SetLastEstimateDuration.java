/*
 * Action on the time-off request creation state that carries a duration stored as a TimeSpan
 * double. It hands a SetLastEstimateDurationReducer built from the same duration to BaseAction.
 * Equality goes through TimeSpan.a, and toString formats the duration with TimeSpan.d.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import java.util.List;

import korlibs.time.TimeSpan;

public final class SetLastEstimateDuration extends BaseAction<TimeOffRequestCreate$State> {
    public final double duration;

    public SetLastEstimateDuration(double duration) {
        super(new SetLastEstimateDurationReducer(duration));
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetLastEstimateDuration)) {
            return false;
        }
        if (!TimeSpan.a(this.duration, ((SetLastEstimateDuration) other).duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<Integer> list = TimeSpan.z;
        // The hash uses the raw double value.
        return Double.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return MessageFormat2.concatStrings("SetLastEstimateDuration(duration=", TimeSpan.d(this.duration), ")");
    }
}
