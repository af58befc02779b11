package unnamed;

import com.daldario.cloud.apis.WorkforceManagementApiImpl;
import java.util.List;

/**
 * Builds the business unit URL, e.g. businessunits/mine?expand=settings.
 */
public final class BusinessUnitUrlBuilder implements kotlin.jvm.functions.Function2 {
    /** Which lambda of the generated API this was; only the URL is built. */
    public final int kind;
    public final WorkforceManagementApiImpl api;
    public final String id;
    public final List expand;

    public BusinessUnitUrlBuilder(WorkforceManagementApiImpl api, String id, List expand, int kind) {
        this.api = api;
        this.id = id;
        this.expand = expand;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) receiver;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.api, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.id, "$id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        io.ktor.http.URLParserKt.takeFrom(url, this.api.basePath);
        // The base URL's own path is read first, so mergePath keeps it in front of the endpoint.
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/workforcemanagement/businessunits/" + this.id});
        HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        // One "expand" parameter per element, in list order; null adds none.
        if (this.expand != null) {
            for (Object value : this.expand) {
                url.getParameters().append("expand", value.toString());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
