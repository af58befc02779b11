package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

/**
 * Fills in the URL for the adherence explanations query endpoint. Null flags are left out of the
 * query.
 */
public final class AdherenceQueryUrlBuilder implements Function2 {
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
        io.ktor.http.g url = (io.ktor.http.g) object0;
        io.ktor.http.g it = (io.ktor.http.g) object1;
        WorkforceManagementApiImpl api = this.this$0;
        Intrinsics.checkNotNullParameter(api, "this$0");
        Intrinsics.checkNotNullParameter(url, "$this$url");
        Intrinsics.checkNotNullParameter(it, "it");
        // The base path is applied first. The path it yields is then joined with the endpoint
        // path, so both prefixes survive.
        io.ktor.http.i.b(url, api.basePath);
        String previousPath = io.ktor.http.h.c(url);
        io.ktor.http.h.d(url, "api/v2/workforcemanagement/adherence/explanations/query");
        UrlPaths.joinPath(previousPath, io.ktor.http.h.c(url), url);
        QueryParameters parameters = url.j_2;
        Boolean bool = this.$forceAsync;
        // Null means "not sent". Non-null values are sent as "true" or "false".
        if(bool != null) {
            parameters.append("forceAsync", String.valueOf(bool.booleanValue()));
        }
        Boolean bool1 = $forceDownloadService;
        if(bool1 != null) {
            parameters.append("forceDownloadService", String.valueOf(bool1.booleanValue()));
        }
        return KotlinUnit.INSTANCE;
    }
}
