package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

/**
 * Points the URL at one shift trade: base path first, then the trade path under it. Every captured
 * value and both arguments are checked non-null before the URL is touched.
 */
public final class ShiftTradeRequestConfigurer implements TwoArgFunction {
   public final WorkforceManagementApiImpl api;
   public final String managementUnitId;
   public final SerializableDate weekDateId;
   public final String tradeId;

   public ShiftTradeRequestConfigurer(WorkforceManagementApiImpl api, String managementUnitId, SerializableDate weekDateId, String tradeId) {
      this.api = api;
      this.managementUnitId = managementUnitId;
      this.weekDateId = weekDateId;
      this.tradeId = tradeId;
   }

   @Override
   public final Object invoke(Object value, Object other) {
      io.ktor.http.g url = (io.ktor.http.g) value;
      io.ktor.http.g it = (io.ktor.http.g) other;
      WorkforceManagementApiImpl api = this.api;
      ParameterChecks.checkNotNull(api, "this$0");
      String managementUnitId = this.managementUnitId;
      ParameterChecks.checkNotNull(managementUnitId, "$managementUnitId");
      SerializableDate weekDateId = this.weekDateId;
      ParameterChecks.checkNotNull(weekDateId, "$weekDateId");
      String tradeId = this.tradeId;
      ParameterChecks.checkNotNull(tradeId, "$tradeId");
      ParameterChecks.checkNotNull(url, "$this$url");
      ParameterChecks.checkNotNull(it, "it");
      io.ktor.http.i.b(url, api.basePath);
      // The path is read before appending so that the old and new paths can both be handed to
      // applyPath.
      String previousPath = io.ktor.http.h.c(url);
      // The IDs are inserted as given; weekDateId contributes its toString form.
      io.ktor.http.h.d(url, new String[]{"api/v2/workforcemanagement/managementunits/" + managementUnitId + "/weeks/" + weekDateId + "/shifttrades/" + tradeId});
      HttpUtils.applyPath(previousPath, io.ktor.http.h.c(url), url);
      return KotlinUnit.INSTANCE;
   }
}
