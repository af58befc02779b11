/*
 * A two-argument function whose branch is chosen by kind, with one captured object. Kind 0 makes a
 * copy of a time-off request creation state, passing the captured scale context into it. Any other
 * kind passes the captured API's basePath and the agent-schedules path string to helpers in
 * io.ktor.http. It then hands HttpUtils.updatePath the results of h.c taken before and after those
 * helpers run.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class RequestStateUpdater implements Function2 {
	public final int kind;
	public final Object captured;

	public RequestStateUpdater(int i, Object obj) {
		kind = i;
		captured = obj;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Only 0 is handled separately; every other kind takes the default branch, which needs the
		// captured object to be a WorkforceManagementApiImpl and both arguments to be
		// io.ktor.http.g.
		switch (kind) {
			case 0:
				TimeOffRequestCreate$State timeOffRequestCreate$State = (TimeOffRequestCreate$State) obj;
				StateAction stateAction = (StateAction) obj2;
				Intrinsics.checkNotNullParameter(timeOffRequestCreate$State, "<this>");
				Intrinsics.checkNotNullParameter(stateAction, "it");
				// The captured object must be a TimeOffRequestScaleContext, or the cast throws
				// ClassCastException before the copy is made.
				return TimeOffRequestCreate$State.copy(timeOffRequestCreate$State, false, false, null, null, null, 0.0, 0.0, 0.0, null, 0.0, null, false, 0.0, null, null, null, null, false, false, null, false, false, null, false, false, (TimeOffRequestScaleContext) captured, false, null, null, false, null, null, false, false, null, -1073741825, 255);
			default:
				io.ktor.http.g url = (io.ktor.http.g) obj;
				io.ktor.http.g it = (io.ktor.http.g) obj2;
				WorkforceManagementApiImpl workforceManagementApiImpl = (WorkforceManagementApiImpl) captured;
				Intrinsics.checkNotNullParameter(workforceManagementApiImpl, "this$0");
				Intrinsics.checkNotNullParameter(url, "$this$url");
				Intrinsics.checkNotNullParameter(it, "it");
				io.ktor.http.i.b(url, workforceManagementApiImpl.basePath);
				String previousPath = io.ktor.http.h.c(url);
				io.ktor.http.h.d(url, "api/v2/workforcemanagement/agentschedules/mine");
				HttpUtils.updatePath(previousPath, io.ktor.http.h.c(url), url);
				return KotlinUnit.INSTANCE;
		}
	}
}
