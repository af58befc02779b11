/*
 * One two-argument function class serving three lambdas, chosen by switching_field. Cases 0 and 1
 * produce updated copies of the running-late and time-off-request-create states from the captured
 * value. Any other value points a ktor URLBuilder at the time-off requests API under the captured
 * API's base URL.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import unnamed.TimeOffRequestApi;
import com.daldario.tempo.domain.entities.RunningLateDurationOptions;
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLParserKt;

public final class StateUpdateLambda implements Function2 {
    public final int switching_field;
    public final Object f$0;

    public StateUpdateLambda(int switching_field, Object obj) {
        this.switching_field = switching_field;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                {
                    RunningLateState state = (RunningLateState) obj;
                    StateAction action = (StateAction) obj2;
                    Intrinsics.checkNotNullParameter(state, "<this>");
                    Intrinsics.checkNotNullParameter(action, "it");
                    // The captured value becomes the duration options of the copy; the action is
                    // only null-checked.
                    return RunningLateState.copy(state, null, (RunningLateDurationOptions) this.f$0, null, false, 55);
                }
            case 1:
                {
                    TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) obj;
                    StateAction action = (StateAction) obj2;
                    Intrinsics.checkNotNullParameter(state, "<this>");
                    Intrinsics.checkNotNullParameter(action, "it");
                    // The captured value, cast to String, is the one argument taken from outside;
                    // the rest of the call is fixed.
                    return TimeOffRequestCreate$State.copy(state, false, false, null, null, null, 0.0, 0.0, 0.0, null, 0.0,
                            null, false, 0.0, null, (String) this.f$0, null, null, false, false, null, false, false, null,
                            false, false, null, false, null, null, false, null, null, false, false, null, -65537, 255);
                }
            default:
                {
                    URLBuilder builder = (URLBuilder) obj;
                    URLBuilder it = (URLBuilder) obj2;
                    TimeOffRequestApi api = (TimeOffRequestApi) this.f$0;
                    Intrinsics.checkNotNullParameter(api, "this$0");
                    Intrinsics.checkNotNullParameter(builder, "$this$url");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The base URL is applied first and its path is saved before setEncodedPath
                    // overwrites it, so both paths can be handed to UrlPaths.prependPath.
                    URLParserKt.takeFrom(builder, api.baseUrl);
                    String basePath = URLBuilderKt.getEncodedPath(builder);
                    URLBuilderKt.setEncodedPath(builder, "api/v2/workforcemanagement/timeoffrequests");
                    // Receives the saved base path first and the fixed API path second, along with
                    // the builder.
                    UrlPaths.prependPath(basePath, URLBuilderKt.getEncodedPath(builder), builder);
                    return Unit.INSTANCE;
                }
        }
    }
}
