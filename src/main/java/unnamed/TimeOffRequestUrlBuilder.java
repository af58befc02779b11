/*
 * A Ktor URL-builder lambda that targets a single time-off request. It loads the API's base path
 * into the builder, then sets the endpoint path ending in the request id. The base URL's own path
 * stays in front of it.
 */
package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

/**
 * Builds the URL of one time-off request.
 */
public final class TimeOffRequestUrlBuilder implements kotlin.jvm.functions.Function2 {
    public final WorkforceManagementApiImpl api;
    public final String requestId;

    public TimeOffRequestUrlBuilder(WorkforceManagementApiImpl api, String requestId) {
        this.api = api;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) receiver;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) argument;
        // These null checks throw before the builder is touched, so a failed call leaves the URL
        // unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.api, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.requestId, "$requestId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // takeFrom comes first: the endpoint path set afterwards would be replaced if the base URL
        // were taken later.
        io.ktor.http.URLParserKt.takeFrom(url, this.api.basePath);
        // The base URL's own path is read first, so mergePath keeps it in front of the endpoint.
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/workforcemanagement/timeoffrequests/" + this.requestId});
        HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        return kotlin.Unit.INSTANCE;
    }
}
