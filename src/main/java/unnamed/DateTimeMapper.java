/*
 * A two-argument function whose behavior depends on kind. Kind 0 is a state reducer for the
 * time-off request form, and any other value turns two DateTime values into a TimeSpan.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import java.util.Map;

import korlibs.time.Date;
import korlibs.time.DateTime;
import korlibs.time.TimeSpan;

public final class DateTimeMapper implements Function2 {

    public final int kind;

    public DateTimeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // Puts the current day entry into the map of day entries, keyed by a Date built
                // from the entry's day. The map is copied first, so the incoming state's map does
                // not change. When there is no current entry, the state is returned as it is.
                TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) first;
                StateAction action = (StateAction) second;
                Intrinsics.checkNotNullParameter(state, "<this>");
                Intrinsics.checkNotNullParameter(action, "it");
                TimeOffRequestCreate$State.DayEntry entry = state.currentDayEntry;
                if (entry != null) {
                    Map entries = kotlin.collections.MapsKt.toMutableMap(state.dayEntries);
                    entries.put(new Date(entry.day.date), entry);
                    state = TimeOffRequestCreate$State.copy(state, false, false, null, null, null, 0.0, 0.0, 0.0, null, 0.0, null, false, 0.0, null, null, null, null, false, false, null, false, false, null, false, false, null, false, null, null, false, entries, null, false, false, null, -1, 247);
                }
                return state;
            }
            default: {
                DateTime start = (DateTime) first;
                // The second argument's unixMillis is passed to DateTime.B before the first one's,
                // and the double result is wrapped as a TimeSpan.
                double span = DateTime.B(((DateTime) second).unixMillis, start.unixMillis);
                return new TimeSpan(span);
            }
        }
    }
}
