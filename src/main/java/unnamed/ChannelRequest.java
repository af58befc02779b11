/*
 * A Ktor URL-builder block: it points the receiver builder at the notifications channels endpoint
 * under the API's base URL. It adds a createIfMissing query parameter when one was given. The
 * argument builder is checked for null but is not otherwise used.
 */
package unnamed;

import com.daldario.cloud.apis.NotificationsApiImpl;

/**
 * Builds the URL notification channels are created at.
 */
public final class ChannelRequest implements kotlin.jvm.functions.Function2 {
    public final NotificationsApiImpl api;
    public final String createIfMissing;

    public ChannelRequest(NotificationsApiImpl api, String createIfMissing) {
        this.api = api;
        this.createIfMissing = createIfMissing;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) receiver;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.api, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The builder is loaded from basePath first, so the scheme, host and any base path come
        // from the API's configuration.
        io.ktor.http.URLParserKt.takeFrom(url, this.api.basePath);
        // The base URL's own path is read first, so mergePath keeps it in front of the endpoint.
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/notifications/channels"});
        HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        // When createIfMissing is null, the query gets no such parameter; any other value is
        // appended as given.
        if (this.createIfMissing != null) {
            url.getParameters().append("createIfMissing", this.createIfMissing);
        }
        return kotlin.Unit.INSTANCE;
    }
}
