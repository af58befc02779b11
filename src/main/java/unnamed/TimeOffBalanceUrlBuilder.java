/*
 * URL-building block for a time-off balance request on one job, run with a URLBuilder as both
 * receiver and argument.
 */
package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

public final class TimeOffBalanceUrlBuilder implements kotlin.jvm.functions.Function2 {
    public final WorkforceManagementApiImpl apiClient;
    public final String jobId;

    public TimeOffBalanceUrlBuilder(WorkforceManagementApiImpl apiClient, String jobId) {
        this.apiClient = apiClient;
        this.jobId = jobId;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder)object0;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder)object1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Resets the builder from basePath first and then records its encoded path, so that path
        // can be passed to mergePath with the new one.
        io.ktor.http.URLParserKt.takeFrom(url, this.apiClient.basePath);
        String s = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        // jobId is appended as given: jobId "42" yields
        // api/v2/workforcemanagement/timeoffbalance/jobs/42, and a null jobId throws
        // NullPointerException in concat.
        io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/workforcemanagement/timeoffbalance/jobs/".concat(this.jobId)});
        HttpUtils.mergePath(s, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        return kotlin.Unit.INSTANCE;
    }
}
