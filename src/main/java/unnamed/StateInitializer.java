/*
 * Reducer for a time-off request creation state, with classId choosing the behaviour. An id of 0
 * creates a fresh state anchored on the current local time. Any other id returns a modified copy
 * of the incoming state, so ids 1 and 7 behave the same.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import korlibs.time.DateTime;
import korlibs.time.DateTimeSpan;
import korlibs.time.YearMonth;

public final class StateInitializer implements StateReducer {
    public final int classId;

    public StateInitializer(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) obj;
                StateAction action = (StateAction) obj2;
                NullChecks.checkParameterNotNull(state, "<this>");
                NullChecks.checkParameterNotNull(action, "it");
                // Reads the wall clock on each call, so the result depends on when invoke runs.
                double now = KlockExtensionsKt.toLocal(DateTime.o(System.currentTimeMillis()));
                DateTimeSpan dateTimeSpan = TimeOffSpans.startOffset;
                // The start and end are derived from now together with the TimeOffSpans
                // startOffset and endOffset spans.
                DateTime dateTime = new DateTime(DateTime.a(now, dateTimeSpan.z, dateTimeSpan.y));
                DateTimeSpan dateTimeSpan2 = TimeOffSpans.endOffset;
                DateTime dateTime2 = new DateTime(DateTime.a(now, dateTimeSpan2.z, dateTimeSpan2.y));
                // Worked packing: year 100 with month 5 gives (100 << 4) | 5 = 1605; the & 0xf
                // keeps only the low 4 bits of the month value.
                int year = DateTime.z(now);
                // Packs year and month into a single int: year in the upper bits, month in the low 4 bits
                return new TimeOffRequestCreate$State(dateTime, dateTime2, new YearMonth((DateTime.w(now).y & 0xf) | (year << 4)), -136193);
            default:
                TimeOffRequestCreate$State state2 = (TimeOffRequestCreate$State) obj;
                StateAction action2 = (StateAction) obj2;
                NullChecks.checkParameterNotNull(state2, "<this>");
                NullChecks.checkParameterNotNull(action2, "it");
                // copy$default keeps state2's values for the fields flagged in the trailing bit
                // masks and uses the passed arguments for the rest.
                return TimeOffRequestCreate$State.copy$default(state2, false, false, null, null, null, 0.0d, 0.0d, 0.0d, null, 0.0d, null, false, 0.0d, null, null, null, null, false, false, null, false, false, null, false, true, null, false, null, null, false, null, null, false, false, null, -536870913, 255);
        }
    }
}
