/*
 * Two-argument function whose behaviour is fixed at construction by kind and receiver. With kind 0
 * it acts as a trade-state reducer: given a TradeState and a StateAction, it returns a copy of the
 * state that carries the receiver UserItem. With any other kind it points a Ktor URLBuilder at the
 * receiver API's base path and the time-off-requests endpoint, then returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

public final class ConfigurableFunction implements Function2 {
    /**
     * Kind selects the behaviour and the type receiver must have: 0 expects the user to trade with (a UserItem), and
     * any other value expects the API implementation.
     */
    public final int kind;
    public final Object receiver;

    public ConfigurableFunction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TradeState updated;
        // Both branches cast obj, obj2 and receiver without checks, so a kind and receiver that
        // disagree fail with ClassCastException when the function is called.
        switch (this.kind) {
            case 0:
                TradeState state = (TradeState) obj;
                StateAction it = (StateAction) obj2;
                Intrinsics.checkNotNullParameter(state, "<this>");
                Intrinsics.checkNotNullParameter(it, "it");
                updated = TradeState.copy(state, false, false, false, false, false, null, false, null, null, null, true, (UserItem) this.receiver, false, false, 0.0d, null, null, false, null, null, false, null, null, false, null, 33551359);
                return updated;
            default:
                io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) obj;
                io.ktor.http.URLBuilder it2 = (io.ktor.http.URLBuilder) obj2;
                WorkforceManagementApiImpl this$0 = (WorkforceManagementApiImpl) this.receiver;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(url, "$this$url");
                Intrinsics.checkNotNullParameter(it2, "it");
                io.ktor.http.URLParserKt.takeFrom(url, this$0.basePath);
                // Captured after takeFrom and before path() replaces the path, so joinPath gets
                // both the base path and the endpoint path.
                String paramValue = io.ktor.http.URLBuilderKt.getEncodedPath(url);
                io.ktor.http.URLBuilderKt.path(url, "api/v2/workforcemanagement/timeoffrequests");
                HttpUtils.joinPath(paramValue, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
                return KotlinUnit.INSTANCE;
        }
    }
}
