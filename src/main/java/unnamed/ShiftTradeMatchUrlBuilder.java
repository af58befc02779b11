/*
 * Configures a URL builder for the shift-trade match request of one management unit, week and
 * trade. It resets the builder from the API's basePath, sets the match path and passes the
 * previous and new encoded paths to HttpUtils.mergePath. The identifiers are captured at
 * construction and reused on each invoke. Every captured value and both arguments must be
 * non-null, or the checks throw.
 */
package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;
import kotlinx.datetime.LocalDate;

public final class ShiftTradeMatchUrlBuilder
        implements kotlin.jvm.functions.Function2 {
    public final WorkforceManagementApiImpl api;
    public final String managementUnitId;
    public final LocalDate weekDate;
    public final String tradeId;

    public ShiftTradeMatchUrlBuilder(WorkforceManagementApiImpl api, String managementUnitId, LocalDate weekDate, String tradeId) {
        this.api = api;
        this.managementUnitId = managementUnitId;
        this.weekDate = weekDate;
        this.tradeId = tradeId;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.URLBuilder builder = (io.ktor.http.URLBuilder)receiver;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder)argument;
        WorkforceManagementApiImpl workforceManagementApiImpl = this.api;
        String unitId = this.managementUnitId;
        LocalDate serializableDate = this.weekDate;
        String trade = this.tradeId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workforceManagementApiImpl, (String)"this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitId, (String)"$managementUnitId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serializableDate, (String)"$weekDateId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trade, (String)"$tradeId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, (String)"$this$url");
        // The second builder argument is only checked; only the receiver is changed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, (String)"it");
        io.ktor.http.URLParserKt.takeFrom(builder, workforceManagementApiImpl.basePath);
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(builder);
        // The ids and the date's toString form are joined into one string. For example, unitId
        // "mu1" and trade "t9" give
        // api/v2/workforcemanagement/managementunits/mu1/weeks/<date>/shifttrades/t9/match.
        String[] segments = new String[]{"api/v2/workforcemanagement/managementunits/" + unitId + "/weeks/" + serializableDate + "/shifttrades/" + trade + "/match"};
        io.ktor.http.URLBuilderKt.path(builder, segments);
        HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(builder), builder);
        return kotlin.Unit.INSTANCE;
    }
}
