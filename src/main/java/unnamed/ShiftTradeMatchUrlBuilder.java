package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

/**
 * Builds the shift-trade match URL from the management unit, week date and trade id.
 */
public final class ShiftTradeMatchUrlBuilder
        implements Function2 {
    public final WorkforceManagementApiImpl api;
    public final String managementUnitId;
    public final SerializableDate weekDate;
    public final String tradeId;

    public ShiftTradeMatchUrlBuilder(WorkforceManagementApiImpl api, String managementUnitId, SerializableDate weekDate, String tradeId) {
        this.api = api;
        this.managementUnitId = managementUnitId;
        this.weekDate = weekDate;
        this.tradeId = tradeId;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.g builder = (io.ktor.http.g)receiver;
        io.ktor.http.g it = (io.ktor.http.g)argument;
        WorkforceManagementApiImpl workforceManagementApiImpl = this.api;
        String unitId = this.managementUnitId;
        SerializableDate serializableDate = this.weekDate;
        String trade = this.tradeId;
        Intrinsics.checkNotNullParameter(workforceManagementApiImpl, (String)"this$0");
        Intrinsics.checkNotNullParameter(unitId, (String)"$managementUnitId");
        Intrinsics.checkNotNullParameter(serializableDate, (String)"$weekDateId");
        Intrinsics.checkNotNullParameter(trade, (String)"$tradeId");
        Intrinsics.checkNotNullParameter(builder, (String)"$this$url");
        Intrinsics.checkNotNullParameter(it, (String)"it");
        io.ktor.http.i.b(builder, workforceManagementApiImpl.basePath);
        String previousPath = io.ktor.http.h.c(builder);
        // Values are joined without escaping, and the week date uses its toString. For example,
        // "mu1", a week printing "W" and "t9" give
        // ".../managementunits/mu1/weeks/W/shifttrades/t9/match".
        String[] segments = new String[]{"api/v2/workforcemanagement/managementunits/" + unitId + "/weeks/" + serializableDate + "/shifttrades/" + trade + "/match"};
        io.ktor.http.h.d(builder, segments);
        // The pre-append path is passed so it is combined with the new segment.
        HttpUtils.mergePath(previousPath, io.ktor.http.h.c(builder), builder);
        return KotlinUnit.INSTANCE;
    }
}
