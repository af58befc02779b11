package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

/**
 * Sets up a ktor URL builder for the activity codes endpoint of one business unit.
 */
public final class ActivityCodesRequest implements BinaryFunction {
    public final WorkforceManagementApiImpl apiClient;
    public final Boolean forceDownloadService;
    public final String businessUnitId;

    public ActivityCodesRequest(WorkforceManagementApiImpl workforceManagementApiImpl, String str, Boolean bool) {
        this.apiClient = workforceManagementApiImpl;
        this.businessUnitId = str;
        this.forceDownloadService = bool;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.g url = (io.ktor.http.g) receiver;
        WorkforceManagementApiImpl workforceManagementApiImpl = this.apiClient;
        String[] segments = new String[1];
        String str = this.businessUnitId;
        // The base path is applied first, so the path captured next already includes it.
        io.ktor.http.i.b(url, workforceManagementApiImpl.basePath);
        String previousPath = io.ktor.http.h.c(url);
        segments[0] = StringConcat.concat("api/v2/workforcemanagement/businessunits/", str, "/activitycodes");
        io.ktor.http.h.d(url, segments);
        UrlPaths.mergePath(previousPath, io.ktor.http.h.c(url), url);
        UrlParametersBuilder parameters = url.j_2;
        Boolean bool = this.forceDownloadService;
        // A null flag leaves the query parameter out; otherwise it is sent as "true" or "false".
        if (bool != null) {
            parameters.append("forceDownloadService", String.valueOf(bool.booleanValue()));
        }

        return KotlinUnit.INSTANCE;
    }
}
