/*
 * Shared constants and a status test for HTTP redirect handling.
 */
package unnamed;

import java.util.Set;

import io.ktor.http.HttpMethod;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

import kotlin.collections.SetsKt;

import org.slf4j.Logger;

public final class HttpRedirectConfig {
    /**
     * Holds the HTTP methods GET and HEAD.
     */
    public static final Set<HttpMethod> redirectStatusCodes;
    /**
     * Logger named io.ktor.client.plugins.HttpRedirect.
     */
    public static final Logger httpRedirectKey;

    static {
        redirectStatusCodes = SetsKt.setOf(new HttpMethod[]{HttpMethod.Companion.getGet(), HttpMethod.Companion.getHead()});
        httpRedirectKey = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpRedirect");
    }

    /**
     * True only for 301, 302, 303, 307 and 308, compared by numeric value; for example, 304 Not
     * Modified returns false.
     */
    public static final boolean isRedirect(HttpStatusCode statusCode) {
        int code = statusCode.getValue();
        return code == HttpStatusCode.Companion.getMovedPermanently().getValue() || code == HttpStatusCode.Companion.getFound().getValue() || code == HttpStatusCode.Companion.getTemporaryRedirect().getValue() || code == HttpStatusCode.Companion.getPermanentRedirect().getValue() || code == HttpStatusCode.Companion.getSeeOther().getValue();
    }
}
