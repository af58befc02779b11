/*
 * A two-argument function whose kind chooses its behavior. Kind 0 is a reducer that clamps a
 * captured date range into the state's start and end date-times and returns a normalized copy. Any
 * other kind sets up a ktor URL for the time-off limits query using the captured API's base path.
 * captured must be a DateRange for kind 0 and a WorkforceManagementApiImpl otherwise.
 */
package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import korlibs.time.Date;
import korlibs.time.DateTime;

public final class TimeOffRequestFunction implements aM {
    public final int kind;
    public final Object captured;

    public TimeOffRequestFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object t(Object first, Object second) {
        switch (this.kind) {
            case 0:
                TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) first;
                StateAction action = (StateAction) second;
                wT.f(state, "<this>");
                wT.f(action, "it");
                DateTime newStartTime = state.startDateTime;
                // If either the start or the end is null, the state is returned unchanged.
                if (newStartTime != null) {
                    DateTime newEndTime = state.endDateTime;
                    if (newEndTime != null) {
                        DateRange range = (DateRange) this.captured;
                        // Clamp both range bounds into the current start/end interval
                        double rangeStart = Date.f(((Date) range.start).y);
                        // Each range bound goes through Date.f into a DateTime and is then coerced
                        // into start..end, e.g. a state of the 10th..20th and a range of the
                        // 5th..15th give the 10th..15th.
                        double clampedStart = ((DateTime) RangeCoercion.coerceIn(new DateTime(rangeStart),
                                RangeFactory.rangeTo(newStartTime, newEndTime))).y;
                        double rangeEnd = Date.f(((Date) range.end).y);
                        // The two clamped values fill their positional slots in copy, and the
                        // result passes through StateUpdate.normalize before it is returned.
                        state = StateUpdate.normalize(TimeOffRequestCreate$State.copy(state, false, false, null, null, null, 0.0, 0.0,
                                clampedStart, null, ((DateTime) RangeCoercion.coerceIn(new DateTime(rangeEnd),
                                        RangeFactory.rangeTo(newStartTime, newEndTime))).y, null, false, 0.0, null,
                                null, null, null, false, false, null, false, false, null, false, false, null, false,
                                null, null, false, null, null, false, false, null, -2561, 255));
                    }
                }
                return state;
            default:
                io.ktor.http.g url = (io.ktor.http.g) first;
                io.ktor.http.g it = (io.ktor.http.g) second;
                WorkforceManagementApiImpl api = (WorkforceManagementApiImpl) this.captured;
                wT.f(api, "this$0");
                wT.f(url, "$this$url");
                wT.f(it, "it");
                // The base path is set first, and the current path is saved in str before the
                // query path is set, so mergePath can combine the old and new paths into url.
                io.ktor.http.i.b(url, api.basePath);
                String str = io.ktor.http.h.c(url);
                io.ktor.http.h.d(url, "api/v2/workforcemanagement/timeofflimits/available/query");
                HttpUtils.mergePath(str, io.ktor.http.h.c(url), url);
                // The effect lies in the changes to url; only the unit value is returned.
                return KotlinUnit.INSTANCE;
        }
    }
}
