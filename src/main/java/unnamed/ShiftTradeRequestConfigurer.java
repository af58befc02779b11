/*
 * Fills in the URL for one shift trade within one week of a management unit. It takes the base
 * path from the API and then sets a single path string built from the captured ids. Each run
 * checks every captured value and both builder arguments for null first.
 */
package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;
import kotlinx.datetime.LocalDate;

public final class ShiftTradeRequestConfigurer implements kotlin.jvm.functions.Function2 {
   public final WorkforceManagementApiImpl api;
   public final String managementUnitId;
   public final LocalDate weekDateId;
   public final String tradeId;

   public ShiftTradeRequestConfigurer(WorkforceManagementApiImpl api, String managementUnitId, LocalDate weekDateId, String tradeId) {
      this.api = api;
      this.managementUnitId = managementUnitId;
      this.weekDateId = weekDateId;
      this.tradeId = tradeId;
   }

   @Override
   public final Object invoke(Object value, Object other) {
      io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) value;
      io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) other;
      WorkforceManagementApiImpl api = this.api;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "this$0");
      String managementUnitId = this.managementUnitId;
      // These checks throw on a null value before the URL builder is changed, so a missing id
      // leaves the builder as it was.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managementUnitId, "$managementUnitId");
      LocalDate weekDateId = this.weekDateId;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weekDateId, "$weekDateId");
      String tradeId = this.tradeId;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tradeId, "$tradeId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      io.ktor.http.URLParserKt.takeFrom(url, api.basePath);
      // The old encoded path is saved so that HttpUtils.applyPath receives the encoded path from
      // both before and after the new path is set.
      String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
      // The ids are joined as text into one string, with weekDateId in its LocalDate toString
      // form. For example, unit u1 and trade t9 give
      // .../managementunits/u1/weeks/<week>/shifttrades/t9.
      io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/workforcemanagement/managementunits/" + managementUnitId + "/weeks/" + weekDateId + "/shifttrades/" + tradeId});
      HttpUtils.applyPath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
      return kotlin.Unit.INSTANCE;
   }
}
