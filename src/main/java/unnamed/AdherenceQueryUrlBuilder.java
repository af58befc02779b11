/*
 * Kotlin two-argument function that configures a Ktor URLBuilder for the adherence explanations
 * query endpoint. It resets the builder from the API's basePath and joins the endpoint path onto
 * the base's existing path. It then adds the forceAsync and forceDownloadService query parameters,
 * each only when its captured Boolean is non-null, and returns Unit.
 */
package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

public final class AdherenceQueryUrlBuilder implements kotlin.jvm.functions.Function2 {
    public final Boolean $forceAsync;
    public final Boolean $forceDownloadService;
    public final WorkforceManagementApiImpl this$0;

    public AdherenceQueryUrlBuilder(WorkforceManagementApiImpl api, Boolean forceAsync, Boolean forceDownloadService) {
        this.this$0 = api;
        this.$forceAsync = forceAsync;
        $forceDownloadService = forceDownloadService;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) object0;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) object1;
        WorkforceManagementApiImpl api = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        io.ktor.http.URLParserKt.takeFrom(url, api.basePath);
        // The base's encoded path is captured before path() overwrites it, so joinPath can receive
        // both the old path and the new one.
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        io.ktor.http.URLBuilderKt.path(url, "api/v2/workforcemanagement/adherence/explanations/query");
        UrlPaths.joinPath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        io.ktor.http.ParametersBuilder parameters = url.getParameters();
        Boolean bool = this.$forceAsync;
        // Null leaves the parameter out; a set value is sent as the string "true" or "false".
        if(bool != null) {
            parameters.append("forceAsync", String.valueOf(bool.booleanValue()));
        }
        Boolean bool1 = $forceDownloadService;
        if(bool1 != null) {
            parameters.append("forceDownloadService", String.valueOf(bool1.booleanValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
