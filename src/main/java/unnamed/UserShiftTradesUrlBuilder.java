package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

/**
 * Builds the URL of the users a shift trade can be made with, in one management unit.
 */
public final class UserShiftTradesUrlBuilder implements kotlin.jvm.functions.Function2 {
    public final WorkforceManagementApiImpl api;
    public final String id;

    public UserShiftTradesUrlBuilder(WorkforceManagementApiImpl api, String id) {
        this.api = api;
        this.id = id;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) receiver;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.api, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.id, "$id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        io.ktor.http.URLParserKt.takeFrom(url, this.api.basePath);
        // The base URL's own path is read first, so mergePath keeps it in front of the endpoint.
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/workforcemanagement/managementunits/" + this.id + "/shifttrades/users"});
        HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        return kotlin.Unit.INSTANCE;
    }
}
