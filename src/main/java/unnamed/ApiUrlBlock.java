package unnamed;

import com.daldario.cloud.apis.UsersApiImpl;

/**
 * Builds the user search URL.
 */
public final class ApiUrlBlock implements kotlin.jvm.functions.Function2 {
    /** Which lambda of the generated API this was; only the URL is built. */
    public final int kind;
    public final UsersApiImpl api;

    public ApiUrlBlock(int kind, UsersApiImpl api) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) receiver;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.api, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        io.ktor.http.URLParserKt.takeFrom(url, this.api.basePath);
        // The base URL's own path is read first, so mergePath keeps it in front of the endpoint.
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/users/search"});
        HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        return kotlin.Unit.INSTANCE;
    }
}
