/*
 * Fills a Ktor URLBuilder with the address used to create a shift trade in one management unit's
 * week. invoke first resets the builder from the API's base path and reads the base's encoded
 * path. It then writes the endpoint path and hands both paths to HttpUtils.mergePath, which writes
 * the combined path back into the builder. The unit id and week date are set in the constructor
 * and stay the same for every call.
 */
package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;
import kotlinx.datetime.LocalDate;

/**
 * Builds the URL a shift trade is created at; the week date gives its toString form (yyyy-MM-dd).
 */
public final class ShiftTradeCreateUrlBuilder implements kotlin.jvm.functions.Function2 {
    public final WorkforceManagementApiImpl api;
    public final String managementUnitId;
    public final LocalDate weekDateId;

    public ShiftTradeCreateUrlBuilder(WorkforceManagementApiImpl api, String managementUnitId, LocalDate weekDateId) {
        this.api = api;
        this.managementUnitId = managementUnitId;
        this.weekDateId = weekDateId;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) receiver;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) argument;
        // These checks throw before the builder is touched if a field or argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.api, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.managementUnitId, "$managementUnitId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.weekDateId, "$weekDateId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // takeFrom replaces whatever the builder held with the base path's parts.
        io.ktor.http.URLParserKt.takeFrom(url, this.api.basePath);
        // The base URL's own path is read first, so mergePath keeps it in front of the endpoint.
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        // For example, unit "mu1" gives ".../managementunits/mu1/weeks/" followed by the week date
        // and "/shifttrades".
        io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/workforcemanagement/managementunits/" + this.managementUnitId + "/weeks/" + this.weekDateId + "/shifttrades"});
        HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        // Function2 must return an object, so the Kotlin Unit instance stands in for no result.
        return kotlin.Unit.INSTANCE;
    }
}
