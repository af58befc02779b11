/*
 * Bundles several small functions in one class, chosen by kind: kinds 0 and 2 reduce the time-off
 * request creation state, kind 1 reduces a running-late state, and any other kind fills a URL
 * builder for the time-off balance jobs endpoint. argument holds what each kind needs and must
 * have the type that kind casts it to, or a ClassCastException follows.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

import korlibs.time.DateTime;

public final class StateReducerFunction implements Function2 {
    public final int kind;
    public final Object argument;

    public StateReducerFunction(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object state, Object action) {
        switch (kind) {
            case 0: {
                TimeOffRequestCreate$State tempState = (TimeOffRequestCreate$State)  state;
                StateAction tempAction = (StateAction) action;
                Intrinsics.checkNotNullParameter(tempState, "<this>");
                Intrinsics.checkNotNullParameter(tempAction, "it");
                // argument is the allowed date range; start and end dates are coerced into it and
                // the range bounds stored as well, so a start date before boundaries.start becomes
                // boundaries.start.
                ClosedRange2 boundaries = (ClosedRange2) argument;
                return TimeOffRequestCreate$State.copy(tempState, false, false, null, null, null, 0.0, 0.0, ((DateTime) DurationOps.coerceIn(new DateTime(tempState.startDate), boundaries)).y, new DateTime(((DateTime) boundaries.start).y), ((DateTime) DurationOps.coerceIn(new DateTime(tempState.endDate), boundaries)).y, new DateTime(((DateTime) boundaries.endInclusive).y), false, 0.0, null, null, null, null, false, false, null, false, false, null, false, false, null, false, null, null, false, null, null, false, false, null, -7681, 255);
            }
            case 1: {
                RunningLateState localState = (RunningLateState) state;
                StateAction localAction = (StateAction) action;
                Intrinsics.checkNotNullParameter(localState, "<this>");
                Intrinsics.checkNotNullParameter(localAction, "it");
                // Puts the string argument into the running-late state through
                // RunningLateState.copy, ignoring the action.
                return RunningLateState.copy(localState, (String) this.argument, null, null, false, 61);
            }
            case 2: {
                TimeOffRequestCreate$State timeOffState = (TimeOffRequestCreate$State) state;
                StateAction stateAction2 = (StateAction) action;
                Intrinsics.checkNotNullParameter(timeOffState, "<this>");
                Intrinsics.checkNotNullParameter(stateAction2, "it");
                // Mask -5 clears only bit 4, the wizard-step argument's position, so only the step
                // is replaced and every other field keeps its value.
                return TimeOffRequestCreate$State.copy(timeOffState, false, false, (TimeOffRequestCreate$State.WizardStep) this.argument, null, null, 0.0, 0.0, 0.0, null, 0.0, null, false, 0.0, null, null, null, null, false, false, null, false, false, null, false, false, null, false, null, null, false, null, null, false, false, null, -5, 255);
            }
            default: {
                // Here the two arguments are the URL builder and the lambda's own parameter, and
                // argument is the API whose basePath is used.
                io.ktor.http.g $this$buildUrl = (io.ktor.http.g) state;
                io.ktor.http.g url = (io.ktor.http.g) action;
                WorkforceManagementApiImpl receiver = (WorkforceManagementApiImpl) this.argument;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                Intrinsics.checkNotNullParameter($this$buildUrl, "$this$url");
                Intrinsics.checkNotNullParameter(url, "it");
                // The builder is updated with basePath before its path text is read into left,
                // then with the jobs path before it is read into right2; URLUtils.concatUrl
                // receives both along with the builder.
                io.ktor.http.i.b($this$buildUrl, receiver.basePath);
                String left = io.ktor.http.h.c($this$buildUrl);
                String right = "api/v2/workforcemanagement/timeoffbalance/jobs";
                io.ktor.http.h.d($this$buildUrl, right);
                String right2 = io.ktor.http.h.c($this$buildUrl);
                URLUtils.concatUrl(left, right2, $this$buildUrl);
                // Returns Unit, as a builder block.
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
