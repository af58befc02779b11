package unnamed;

import java.util.Set;

public final class HttpRedirectConfig {
    public static final Set<RedirectStatusType> redirectStatusCodes;
    public static final NamedEntity httpRedirectKey;

    static {
        // Holds GET and HEAD only.
        redirectStatusCodes = kotlin.collections.c.w0(new RedirectStatusType[]{RedirectStatusType.GET, RedirectStatusType.HEAD});
        httpRedirectKey = MutableStateFlowFactory.create("io.ktor.client.plugins.HttpRedirect");
    }

    /**
     * True only for 301, 302, 303, 307 and 308. Other 3xx codes such as 300 and 304 return false.
     */
    public static final boolean isRedirect(HttpStatusCode statusCode) {
        int code = statusCode.value;
        return code == HttpStatusCode.MovedPermanently.value || code == HttpStatusCode.Found.value || code == HttpStatusCode.TemporaryRedirect.value || code == HttpStatusCode.PermanentRedirect.value || code == HttpStatusCode.SeeOther.value;
    }
}
