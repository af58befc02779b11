/*
 * Two-argument callback whose behavior is chosen by kind, which is fixed at construction together
 * with a receiver whose type depends on that kind. Kinds 0 and 1 return a copy of the given state
 * with the receiver placed into it; kind 2 and every other value set up a request URL under the
 * receiver's basePath and return Unit. The receiver is cast on each call, so pairing a kind with
 * the wrong receiver type fails with a ClassCastException when invoked, not when constructed.
 */
package unnamed;

import com.daldario.cloud.apis.UsersApiImpl;
import com.daldario.cloud.apis.WorkforceManagementApiImpl;
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class SwitchCallback implements PairFunction {
    public final int kind;
    public final Object receiver;

    public SwitchCallback(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any kind other than 0, 1 or 2 takes the default branch, which expects a
        // WorkforceManagementApiImpl receiver.
        switch (this.kind) {
            case 0:
                SearchState searchState = (SearchState) first;
                StateAction stateAction = (StateAction) second;
                RuntimeChecks.checkNotNull(searchState, "<this>");
                RuntimeChecks.checkNotNull(stateAction, "it");
                // The action argument is only null-checked; the new state is built from the old
                // one plus the receiver as SearchParams.
                return SearchState.copy(searchState, false, false, (SearchParams) this.receiver, 11);
            case 1:
                TimeOffRequestCreate$State timeOffRequestCreate$State = (TimeOffRequestCreate$State) first;
                StateAction stateAction2 = (StateAction) second;
                RuntimeChecks.checkNotNull(timeOffRequestCreate$State, "<this>");
                RuntimeChecks.checkNotNull(stateAction2, "it");
                // Follows the same pattern: the action is only null-checked, and the receiver is
                // passed to copy as the FormCallback.
                return TimeOffRequestCreate$State.copy(timeOffRequestCreate$State, false, false, null, null, null, 0.0, 0.0, 0.0, null, 0.0, null, false, 0.0, null, null, null, null, false, false, null, false, false, null, false, false, null, false, null, null, false, null, null, false, false, (FormCallback) this.receiver, -1, 127);
            case 2:
                io.ktor.http.g url = (io.ktor.http.g) first;
                io.ktor.http.g current = (io.ktor.http.g) second;
                UsersApiImpl usersApiImpl = (UsersApiImpl) this.receiver;
                RuntimeChecks.checkNotNull(usersApiImpl, "this$0");
                RuntimeChecks.checkNotNull(url, "$this$url");
                RuntimeChecks.checkNotNull(current, "it");
                io.ktor.http.i.b(url, usersApiImpl.basePath);
                // The value of h.c is read both before and after h.d sets the endpoint path, and
                // both readings go to combinePaths with the URL.
                String previousPath = io.ktor.http.h.c(url);
                io.ktor.http.h.d(url, "api/v2/users/search");
                HttpUtils.combinePaths(previousPath, io.ktor.http.h.c(url), url);
                return KotlinUnit.INSTANCE;
            default:
                io.ktor.http.g url2 = (io.ktor.http.g) first;
                io.ktor.http.g current2 = (io.ktor.http.g) second;
                WorkforceManagementApiImpl workforceManagementApiImpl = (WorkforceManagementApiImpl) this.receiver;
                RuntimeChecks.checkNotNull(workforceManagementApiImpl, "this$0");
                RuntimeChecks.checkNotNull(url2, "$this$url");
                RuntimeChecks.checkNotNull(current2, "it");
                io.ktor.http.i.b(url2, workforceManagementApiImpl.basePath);
                String previousPath2 = io.ktor.http.h.c(url2);
                // Same steps as kind 2, but with the time-off integration status query path.
                io.ktor.http.h.d(url2, "api/v2/workforcemanagement/timeoffrequests/integrationstatus/query");
                HttpUtils.combinePaths(previousPath2, io.ktor.http.h.c(url2), url2);
                return KotlinUnit.INSTANCE;
        }
    }
}
