/*
 * Builds the request URL for a business unit's activity codes, as a Ktor lambda called with a
 * URLBuilder as its receiver; the second argument is ignored. It loads the client's base path into
 * the builder, sets the activity-codes path, and passes both encoded paths to UrlPaths.mergePath.
 * It then appends the optional query flag.
 */
package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

public final class ActivityCodesRequest implements kotlin.jvm.functions.Function2 {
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
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) receiver;
        WorkforceManagementApiImpl workforceManagementApiImpl = this.apiClient;
        String[] segments = new String[1];
        String str = this.businessUnitId;
        io.ktor.http.URLParserKt.takeFrom(url, workforceManagementApiImpl.basePath);
        // Read before path() replaces the builder's path, because this is the only point where the
        // base path's encoded form is still available for mergePath.
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        segments[0] = "api/v2/workforcemanagement/businessunits/" + str + "/activitycodes";
        io.ktor.http.URLBuilderKt.path(url, segments);
        UrlPaths.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        io.ktor.http.ParametersBuilder parameters = url.getParameters();
        Boolean bool = this.forceDownloadService;
        // A null flag leaves the parameter out entirely; true or false are sent as the strings
        // "true" or "false".
        if (bool != null) {
            parameters.append("forceDownloadService", String.valueOf(bool.booleanValue()));
        }

        return kotlin.Unit.INSTANCE;
    }
}
