/*
 * An action that carries a day duration as a korlibs TimeSpan double, and whose reducer is built
 * from the same value. Equality and hashing use only that duration.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import java.util.List;

import korlibs.time.TimeSpan;

public final class SetDayDurationAction extends StateAction<TimeOffRequestCreate$State> {
    public final double duration;

    public SetDayDurationAction(double d) {
        // The reducer gets the duration before the field is set, so both always hold the same
        // value.
        super(new SetDayDurationReducer(d));
        this.duration = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDayDurationAction)) {
            return false;
        }
        SetDayDurationAction setDayDurationAction = (SetDayDurationAction) obj;
        return TimeSpan.a(duration, setDayDurationAction.duration);
    }

    @Override
    public final int hashCode() {
        List<Integer> list = TimeSpan.z;
        // Hashes the raw double value of the duration.
        return Double.hashCode(duration);
    }

    @Override
    public final String toString() {
        // Prints the duration formatted by TimeSpan inside a "SetConfigureDayDuration(...)" label.
        return StringUtils.concat("SetConfigureDayDuration(duration=", TimeSpan.d(duration), ")");
    }
}
