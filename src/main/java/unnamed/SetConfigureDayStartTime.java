/*
 * Wraps the given start time in a ConfigureDayStartTimeAction, which serves as the state action
 * applied to TimeOffRequestCreate$State, and keeps the same raw double for equality, hashing and
 * display.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import java.util.List;

import korlibs.time.Time;
import korlibs.time.TimeSpan;

public final class SetConfigureDayStartTime extends StateAction<TimeOffRequestCreate$State> {
    public final double startTime;

    public SetConfigureDayStartTime(double startTime) {
        super(new ConfigureDayStartTimeAction(startTime));
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetConfigureDayStartTime)) {
            return false;
        } else {
            double otherStartTime = ((SetConfigureDayStartTime)other).startTime;
            // Equality goes through TimeSpan.a instead of comparing the two doubles with ==.
            return TimeSpan.a(this.startTime, otherStartTime);
        }
    }

    @Override
    public final int hashCode() {
        // Touches TimeSpan's static state before hashing the raw value
        List<Integer> ignored = TimeSpan.z;
        return Double.hashCode(this.startTime);
    }

    @Override
    public final String toString() {
        // The value is shown as formatted by Time.f rather than as the raw double.
        String formattedTime = Time.f(this.startTime);
        return "SetConfigureDayStartTime(startTime=" + formattedTime + ")";
    }
}
