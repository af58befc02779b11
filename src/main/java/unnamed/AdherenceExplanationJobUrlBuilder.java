/*
 * Builds the URL of one adherence explanation job as a Kotlin two-argument lambda: invoke resets
 * the receiver URL builder from the API's base path, sets the jobs endpoint path ending in the job
 * id, then merges the base path back in front of it.
 */
package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

/**
 * Builds the URL of one adherence explanation job.
 */
public final class AdherenceExplanationJobUrlBuilder implements kotlin.jvm.functions.Function2 {
    public final WorkforceManagementApiImpl api;
    /**
     * Appended as is as the last part of the endpoint path.
     */
    public final String jobId;

    public AdherenceExplanationJobUrlBuilder(WorkforceManagementApiImpl api, String jobId) {
        this.api = api;
        this.jobId = jobId;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) receiver;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.api, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.jobId, "$jobId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Must run first, because the base path read next comes from this step.
        io.ktor.http.URLParserKt.takeFrom(url, this.api.basePath);
        // The base URL's own path is read first, so mergePath keeps it in front of the endpoint.
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/workforcemanagement/adherence/explanations/jobs/" + this.jobId});
        HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        // The lambda's result is Kotlin's Unit, since only the receiver is changed.
        return kotlin.Unit.INSTANCE;
    }
}
