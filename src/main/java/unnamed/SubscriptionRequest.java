package unnamed;

import com.daldario.cloud.apis.NotificationsApiImpl;

/**
 * Builds the URL of one channel's subscriptions. patch=true adds the topics to those subscribed; without it they replace them.
 */
public final class SubscriptionRequest implements kotlin.jvm.functions.Function2 {
    /** Which lambda of the generated API this was; only the URL is built. */
    public final int kind;
    public final NotificationsApiImpl api;
    public final String channelId;
    public final Boolean patch;

    public SubscriptionRequest(NotificationsApiImpl api, String channelId, Boolean patch, int kind) {
        this.api = api;
        this.channelId = channelId;
        this.patch = patch;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) receiver;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.api, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.channelId, "$channelId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        io.ktor.http.URLParserKt.takeFrom(url, this.api.basePath);
        // The base URL's own path is read first, so mergePath keeps it in front of the endpoint.
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
        io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/notifications/channels/" + this.channelId + "/subscriptions"});
        HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
        // Null leaves "patch" out; otherwise it is sent as "true" or "false".
        if (this.patch != null) {
            url.getParameters().append("patch", String.valueOf(this.patch.booleanValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
