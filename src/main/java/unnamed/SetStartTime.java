/*
 * Action on the time-off request creation state that sets its start time; the constructor passes
 * the same start time to the SetStartTimeReducer it registers with StateAction.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import java.util.List;

import korlibs.time.Time;
import korlibs.time.TimeSpan;

public final class SetStartTime extends StateAction<TimeOffRequestCreate$State> {
    public final double startTime;

    public SetStartTime(double startTime) {
        super(new SetStartTimeReducer(startTime));
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetStartTime)) {
            return false;
        }
        // Equality delegates to TimeSpan.a on the two start times; any other type is unequal.
        return TimeSpan.a(this.startTime, ((SetStartTime) obj).startTime);
    }

    @Override
    public final int hashCode() {
        List<Integer> list = TimeSpan.z;
        return Double.hashCode(this.startTime);
    }

    @Override
    public final String toString() {
        // Prints the start time through Time.f inside "SetStartTime(time=...)".
        return DeviceHelpers.concatStrings("SetStartTime(time=", Time.f(this.startTime), ")");
    }
}
