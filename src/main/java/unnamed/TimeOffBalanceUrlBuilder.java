package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

public final class TimeOffBalanceUrlBuilder implements Function2 {
    public final WorkforceManagementApiImpl apiClient;
    public final String jobId;

    public TimeOffBalanceUrlBuilder(WorkforceManagementApiImpl apiClient, String jobId) {
        this.apiClient = apiClient;
        this.jobId = jobId;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        io.ktor.http.g url = (io.ktor.http.g)object0;
        io.ktor.http.g it = (io.ktor.http.g)object1;
        Intrinsics.checkNotNullParameter(url, "$this$url");
        Intrinsics.checkNotNullParameter(it, "it");
        // The base path is applied first, and s records the segments before the job path is added
        // so both can be merged.
        io.ktor.http.i.b(url, this.apiClient.basePath);
        String s = io.ktor.http.h.c(url);
        // concat throws if jobId is null.
        io.ktor.http.h.d(url, new String[]{"api/v2/workforcemanagement/timeoffbalance/jobs/".concat(this.jobId)});
        HttpUtils.mergePath(s, io.ktor.http.h.c(url), url);
        return Unit.INSTANCE;
    }
}
