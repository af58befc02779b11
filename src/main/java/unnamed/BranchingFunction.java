package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

/**
 * One Function2 for several lambdas; kind selects the body. Only the URL body is here: it builds the
 * time-off estimate URL under the API's base path. The store kinds belong to the time-off request
 * store and are added there.
 */
public final class BranchingFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object receiver;

    public BranchingFunction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            default:
                io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) first;
                io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) second;
                WorkforceManagementApiImpl api = (WorkforceManagementApiImpl) this.receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                io.ktor.http.URLParserKt.takeFrom(url, api.basePath);
                String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
                io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/workforcemanagement/timeoffrequests/estimate"});
                HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
                return kotlin.Unit.INSTANCE;
        }
    }
}
