/*
 * A two-argument function whose behavior is chosen by kind, with receiver and argument captured at
 * construction. Kind 0 replaces the searched trades and map in a shift-trade UI state. Any other
 * kind points a ktor URLBuilder at the workforce-management adherence-explanations endpoint for a
 * job id.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;

import java.util.Map;

public final class ReceiverFunction implements Function2 {
	public final int kind;
	public final Object receiver;
	public final Object argument;

	public ReceiverFunction(Object receiver, int kind, Object argument) {
		this.kind = kind;
		this.receiver = receiver;
		this.argument = argument;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Only 0 is handled separately; every other value takes the URL branch, so receiver and
		// argument must then be a WorkforceManagementApiImpl and a String or the casts fail.
		switch (kind) {
			case 0:
				ShiftTradeUiState searchState = (ShiftTradeUiState) obj;
				StateAction stateAction = (StateAction) obj2;
				Intrinsics.checkNotNullParameter(searchState, "<this>");
				Intrinsics.checkNotNullParameter(stateAction, "it");
				// The three flags are kept; trades and activity codes are replaced.
				return searchState.copy(searchState.isLoading(), searchState.isRefreshing(), searchState.isSubmitting(), (SearchedTrades) receiver, (Map) argument);
			default:
				io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) obj;
				io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) obj2;
				WorkforceManagementApiImpl workforceManagementApiImpl = (WorkforceManagementApiImpl) receiver;
				Intrinsics.checkNotNullParameter(workforceManagementApiImpl, "this$0");
				String[] strArr = new String[1];
				String str = (String) argument;
				Intrinsics.checkNotNullParameter(str, "$jobId");
				Intrinsics.checkNotNullParameter(url, "$this$url");
				Intrinsics.checkNotNullParameter(it, "it");
				// The base path is applied first and the job path second; the encoded path from
				// before and after the change both go to HttpUtils.updatePath. For job id 42, the
				// path given is api/v2/workforcemanagement/adherence/explanations/jobs/42.
				io.ktor.http.URLParserKt.takeFrom(url, workforceManagementApiImpl.basePath);
				String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
				strArr[0] = "api/v2/workforcemanagement/adherence/explanations/jobs/".concat(str);
				io.ktor.http.URLBuilderKt.path(url, strArr);
				HttpUtils.updatePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
				return KotlinUnit.INSTANCE;
		}
	}
}
