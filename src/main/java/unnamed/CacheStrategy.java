/*
 * Decides, for a request and an optional cached response, whether the cached response can be used
 * directly, whether the network must be asked with a conditional request, or whether the cache is
 * skipped. Factory reads the freshness and validator headers of the cached response once, in its
 * constructor, into its fields. compute() then combines those fields with the request's
 * Cache-Control to build a CacheStrategy, whose meaning lies in which of its two fields are null.
 * Companion.combineHeaders merges a stored response's headers with those of a network response.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import coil.util.Time;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * compute() sets these in three ways: a null networkRequest with cacheResponse set is the fresh
 * case; both set means the network request carries If-None-Match or If-Modified-Since; a null
 * cacheResponse means the cached response is not used.
 */
public final class CacheStrategy {
    public final Response cacheResponse;
    public final Request networkRequest;

    public CacheStrategy(Request request, Response response) {
        this.networkRequest = request;
        this.cacheResponse = response;
    }

    public static final class Companion {
        /**
         * Cached headers come first, then network headers. Content-Length, Content-Encoding and
         * Content-Type always come from the cached side, and hop-by-hop names (those isEndToEnd
         * rejects) are kept only from the cached side. Example: cached Content-Type and ETag plus
         * network ETag and Connection give the cached Content-Type and the network ETag, and the
         * network Connection is dropped.
         */
        public static Headers combineHeaders(Headers cachedHeaders, Headers networkHeaders) {
            Headers.Builder builder = new Headers.Builder();
            int size = cachedHeaders.size();
            for (int i = 0; i < size; i++) {
                String name = cachedHeaders.name(i);
                String value = cachedHeaders.value(i);
                // Drops 1xx warnings; end-to-end headers that the network response also has are taken from it.
                if ((!"Warning".equalsIgnoreCase(name) || !StringUtils.startsWith(value, "1", false)) && ("Content-Length".equalsIgnoreCase(name)
                        || "Content-Encoding".equalsIgnoreCase(name) || "Content-Type".equalsIgnoreCase(name) || !isEndToEnd(name)
                        || networkHeaders.get(name) == null)) {
                    builder.addLenient(name, value);
                }
            }
            int networkSize = networkHeaders.size();
            for (int i = 0; i < networkSize; i++) {
                String name = networkHeaders.name(i);
                if (!"Content-Length".equalsIgnoreCase(name) && !"Content-Encoding".equalsIgnoreCase(name)
                        && !"Content-Type".equalsIgnoreCase(name) && isEndToEnd(name)) {
                    builder.addLenient(name, networkHeaders.value(i));
                }
            }
            return builder.build();
        }

        /**
         * Returns false for the eight hop-by-hop names listed, matched case-insensitively, and
         * true for any other name, including null.
         */
        public static boolean isEndToEnd(String str) {
            return ("Connection".equalsIgnoreCase(str) || "Keep-Alive".equalsIgnoreCase(str) || "Proxy-Authenticate".equalsIgnoreCase(str) || "Proxy-Authorization".equalsIgnoreCase(str) || "TE".equalsIgnoreCase(str) || "Trailers".equalsIgnoreCase(str) || "Transfer-Encoding".equalsIgnoreCase(str) || "Upgrade".equalsIgnoreCase(str)) ? false : true;
        }
    }

    public static final class Factory {
        public final Response cacheResponseHeaders;
        /**
         * -1 means there was no usable Age header; otherwise the value is whole seconds clamped to
         * 0..Integer.MAX_VALUE.
         */
        public int ageSeconds = -1;
        public Date expires;
        public String etag;
        /**
         * Set whenever lastModifiedHeader is set, although it stays null if parsing fails;
         * compute() relies on a non-null lastModified implying a non-null lastModifiedHeader when
         * it calls checkNotNull.
         */
        public Date lastModified;
        public String lastModifiedHeader;
        /**
         * Copied from the cached response; compute() adds the gap between sentRequestMillis and
         * receivedResponseMillis to the age.
         */
        public long receivedResponseMillis;
        public final Request request;
        public long sentRequestMillis;
        /**
         * Parsed Date header, which may be null after a failed parse; dateHeader keeps the raw
         * text for use as an If-Modified-Since value.
         */
        public Date servedDate;
        public String dateHeader;

        /**
         * With a null response, every parsed field stays null and ageSeconds stays -1. Otherwise
         * each header is visited once, so a repeated name is processed on every occurrence, and
         * fields copied from value(i) end up holding the last occurrence.
         */
        public Factory(Request request, Response response) {
            this.request = request;
            this.cacheResponseHeaders = response;
            if (response != null) {
                this.sentRequestMillis = response.sentRequestMillis;
                this.receivedResponseMillis = response.receivedResponseMillis;
                Headers headers = response.headers;
                int size = headers.size();
                for (int i = 0; i < size; i++) {
                    String name = headers.name(i);
                    boolean isDate = StringUtils.equals(name, "Date", true);
                    Date date = null;
                    if (isDate) {
                        String dateValue = headers.get("Date");
                        // The labeled block lets a fallback parse exit with its own result and
                        // skip the assignment of the standard result below; a null or empty value
                        // leaves date null.
                        parseDate: {
                            if (dateValue != null) {
                                ThreadLocal standardFormat = HttpDates.standardFormat;
                                if (dateValue.length() != 0) {
                                    ParsePosition position = new ParsePosition(0);
                                    // standardFormat is a ThreadLocal, so each thread parses with
                                    // its own DateFormat, and the parse counts only if it consumes
                                    // the whole value.
                                    Date parsed = ((DateFormat) HttpDates.standardFormat.get()).parse(dateValue, position);
                                    // Falls back to the lenient formats when the standard one doesn't consume the whole value.
                                    if (position.getIndex() != dateValue.length()) {
                                        String[] patterns = HttpDates.fallbackPatterns;
                                        // The fallback formats sit in one shared array, so they
                                        // are created and used under a lock on the patterns array.
                                        synchronized (patterns) {
                                            int length = patterns.length;
                                            for (int j = 0; j < length; j++) {
                                                DateFormat[] formats = HttpDates.fallbackFormats;
                                                DateFormat format = formats[j];
                                                if (format == null) {
                                                    // Each fallback format is built on first need with
                                                    // the US locale and the UTC zone, then stored in
                                                    // fallbackFormats for later calls.
                                                    format = new SimpleDateFormat(HttpDates.fallbackPatterns[j], Locale.US);
                                                    format.setTimeZone(HttpUtil.UTC);
                                                    formats[j] = format;
                                                }
                                                position.setIndex(0);
                                                Date fallback = format.parse(dateValue, position);
                                                // A fallback is accepted as soon as it consumes any
                                                // characters at all, and the first pattern in array
                                                // order that does so wins.
                                                if (position.getIndex() != 0) {
                                                    date = fallback;
                                                    break parseDate;
                                                }
                                            }
                                            Unit unit = Unit.INSTANCE;
                                            // No pattern matched, so date stays null.
                                            break parseDate;
                                        }
                                    }
                                    date = parsed;
                                }
                            }
                        }
                        this.servedDate = date;
                        this.dateHeader = headers.value(i);
                    } else if (StringUtils.equals(name, "Expires", true)) {
                        String dateValue = headers.get("Expires");
                        // Same parsing steps as for Date, applied to Expires.
                        parseExpires: {
                            if (dateValue != null) {
                                ThreadLocal standardFormat = HttpDates.standardFormat;
                                if (dateValue.length() != 0) {
                                    ParsePosition position = new ParsePosition(0);
                                    Date parsed = ((DateFormat) HttpDates.standardFormat.get()).parse(dateValue, position);
                                    if (position.getIndex() != dateValue.length()) {
                                        String[] patterns = HttpDates.fallbackPatterns;
                                        synchronized (patterns) {
                                            int length = patterns.length;
                                            for (int j = 0; j < length; j++) {
                                                DateFormat[] formats = HttpDates.fallbackFormats;
                                                DateFormat format = formats[j];
                                                if (format == null) {
                                                    format = new SimpleDateFormat(HttpDates.fallbackPatterns[j], Locale.US);
                                                    format.setTimeZone(HttpUtil.UTC);
                                                    formats[j] = format;
                                                }
                                                position.setIndex(0);
                                                Date fallback = format.parse(dateValue, position);
                                                if (position.getIndex() != 0) {
                                                    date = fallback;
                                                    break parseExpires;
                                                }
                                            }
                                            Unit unit = Unit.INSTANCE;
                                            break parseExpires;
                                        }
                                    }
                                    date = parsed;
                                }
                            }
                        }
                        this.expires = date;
                    } else if (StringUtils.equals(name, "Last-Modified", true)) {
                        String dateValue = headers.get("Last-Modified");
                        parseLastModified: {
                            if (dateValue != null) {
                                ThreadLocal standardFormat = HttpDates.standardFormat;
                                if (dateValue.length() != 0) {
                                    ParsePosition position = new ParsePosition(0);
                                    Date parsed = ((DateFormat) HttpDates.standardFormat.get()).parse(dateValue, position);
                                    if (position.getIndex() != dateValue.length()) {
                                        String[] patterns = HttpDates.fallbackPatterns;
                                        synchronized (patterns) {
                                            int length = patterns.length;
                                            for (int j = 0; j < length; j++) {
                                                DateFormat[] formats = HttpDates.fallbackFormats;
                                                DateFormat format = formats[j];
                                                if (format == null) {
                                                    format = new SimpleDateFormat(HttpDates.fallbackPatterns[j], Locale.US);
                                                    format.setTimeZone(HttpUtil.UTC);
                                                    formats[j] = format;
                                                }
                                                position.setIndex(0);
                                                Date fallback = format.parse(dateValue, position);
                                                if (position.getIndex() != 0) {
                                                    date = fallback;
                                                    break parseLastModified;
                                                }
                                            }
                                            Unit unit = Unit.INSTANCE;
                                            break parseLastModified;
                                        }
                                    }
                                    date = parsed;
                                }
                            }
                        }
                        this.lastModified = date;
                        this.lastModifiedHeader = headers.value(i);
                    } else if (StringUtils.equals(name, "ETag", true)) {
                        this.etag = headers.value(i);
                    } else if (StringUtils.equals(name, "Age", true)) {
                        String strValue = headers.value(i);
                        Bitmap.Config[] bitmapConfigArr = Util.configs;
                        Long l = LongParser.toLong(strValue);
                        int iIntValue = -1;
                        if (l != null) {
                            long jLongValue = l.longValue();
                            // Example: "-5" gives 0 and "3000000000" gives Integer.MAX_VALUE; a
                            // value for which LongParser returns null leaves -1.
                            iIntValue = jLongValue > 2147483647L ? Integer.MAX_VALUE : jLongValue < 0 ? 0 : (int) jLongValue;
                        }
                        this.ageSeconds = iIntValue;
                    }
                }
            }
        }

        /**
         * Early returns of (request, null), in order, come after the null and TLS checks: no-store
         * or Vary: *, then request no-cache, then a request that already carries its own
         * validators. Only after these checks does it compare the age against the freshness
         * lifetime.
         */
        public final CacheStrategy compute() {
            Request request = this.request;
            Response response = this.cacheResponseHeaders;
            if (response == null) {
                return new CacheStrategy(request, null);
            }
            HttpUrl url = request.url;
            // A cached response without TLS can't serve an HTTPS request.
            if (url.isHttps && !response.isTls) {
                return new CacheStrategy(request, null);
            }
            Object cacheControlHolder = response.cacheControlHolder;
            // value and the later getValue calls read the same lazily computed Cache-Control of
            // the cached response.
            CacheControl value = (CacheControl) ((LazyValue) cacheControlHolder).getValue();
            // no-store on either the request or the cached response, or a Vary value of exactly
            // "*", falls through to the final return without the cache.
            if (!request.cacheControl().noStore && !((CacheControl) ((LazyValue) cacheControlHolder).getValue()).noStore && !Intrinsics.areEqual(response.headers.get("Vary"), "*")) {
                CacheControl cacheControlCacheControl2 = request.cacheControl();
                if (!cacheControlCacheControl2.noCache) {
                    Headers requestHeaders = request.headers;
                    // A request that already has If-Modified-Since or If-None-Match is sent as it
                    // is, without the cached response.
                    if (requestHeaders.get("If-Modified-Since") == null && requestHeaders.get("If-None-Match") == null) {
                        long millis = 0;
                        long j = this.receivedResponseMillis;
                        Date date = this.servedDate;
                        // Apparent age is the time from the server's Date to receipt, floored at
                        // 0; it is 0 when Date is absent or did not parse.
                        long jMax = date != null ? Math.max(0L, j - date.getTime()) : 0L;
                        int i = this.ageSeconds;
                        if (i != -1) {
                            // The Age header, in seconds, can only raise this value.
                            jMax = Math.max(jMax, TimeUnit.SECONDS.toMillis(i));
                        }
                        long j2 = this.sentRequestMillis;
                        long jNow = Time.currentMillis();
                        // Current age is the received age plus the request round trip plus the
                        // time since receipt. Example: Date at 1000 ms and receipt at 3000 ms give
                        // 2000; an Age of 5 raises this to 5000; sending at 2500 adds 500; now =
                        // 10000 adds 7000; the total is 12500 ms.
                        long j3 = jMax + (j - j2) + (jNow - j);
                        int i2 = ((CacheControl) ((LazyValue) cacheControlHolder).getValue()).maxAgeSeconds;
                        Date date2 = this.lastModified;
                        // Precedence for the freshness lifetime is the response max-age, then
                        // Expires minus Date (or the receipt time), then the Last-Modified
                        // heuristic; otherwise it is 0, which leaves the response stale unless
                        // max-stale allows it.
                        if (i2 != -1) {
                            millis = TimeUnit.SECONDS.toMillis(i2);
                        } else {
                            Date date3 = this.expires;
                            if (date3 != null) {
                                long time = date != null ? date.getTime() : this.receivedResponseMillis;
                                long time2 = date3.getTime() - time;
                                // An Expires in the past gives 0 rather than a negative lifetime.
                                millis = time2 > 0 ? time2 : 0L;
                            } else if (date2 != null) {
                                // Heuristic freshness: a tenth of the time since last modification, only without a query.
                                ArrayList arrayList = url.queryNamesAndValues;
                                String string;
                                if (arrayList == null) {
                                    string = null;
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    HttpUrl.Companion.toQueryString(arrayList, builder);
                                    string = builder.toString();
                                }
                                // A non-null query list disables the heuristic, even if it builds
                                // an empty string.
                                if (string == null) {
                                    if (date != null) {
                                        // j2 is reused as the base time, taking the Date header
                                        // when parsed and otherwise the request send time; the age
                                        // sum above has already read its original value.
                                        j2 = date.getTime();
                                    }
                                    // Example: a Date 1,000,000 ms after Last-Modified gives
                                    // 100,000 ms of freshness, and a Last-Modified at or after the
                                    // base gives none.
                                    long time3 = j2 - date2.getTime();
                                    if (time3 > 0) {
                                        millis = time3 / 10;
                                    }
                                }
                            }
                        }
                        int i3 = cacheControlCacheControl2.maxAgeSeconds;
                        if (i3 != -1) {
                            // A request max-age can only shorten the lifetime.
                            millis = Math.min(millis, TimeUnit.SECONDS.toMillis(i3));
                        }
                        int i4 = cacheControlCacheControl2.minFreshSeconds;
                        // min-fresh is added to the age, so the response must stay fresh for at
                        // least that much longer.
                        long millis2 = i4 != -1 ? TimeUnit.SECONDS.toMillis(i4) : 0L;
                        long millis3 = 0;
                        // must-revalidate on the cached response makes the request's max-stale be
                        // ignored.
                        if (!value.mustRevalidate) {
                            int i5 = cacheControlCacheControl2.maxStaleSeconds;
                            if (i5 != -1) {
                                millis3 = TimeUnit.SECONDS.toMillis(i5);
                            }
                        }
                        // Fresh case. Example: with an age of 12500 ms, min-fresh 0, a lifetime of
                        // 60000 ms and max-stale 0, 12500 < 60000, so the cached response is
                        // returned without a network request. no-cache on the cached response
                        // forces the conditional path even when it is fresh.
                        if (!value.noCache && j3 + millis2 < millis + millis3) {
                            return new CacheStrategy(null, response);
                        }
                        // Validator precedence is the ETag sent as If-None-Match, else the raw
                        // Last-Modified text, else the raw Date text, both sent as
                        // If-Modified-Since.
                        String str2 = this.etag;
                        String str;
                        if (str2 != null) {
                            str = "If-None-Match";
                        } else {
                            if (date2 != null) {
                                str2 = this.lastModifiedHeader;
                                // Cannot fail, because the constructor assigns lastModifiedHeader
                                // whenever it assigns lastModified.
                                Intrinsics.checkNotNull(str2);
                            } else {
                                if (date == null) {
                                    // Without any validator, the request goes out unconditionally
                                    // and the cached response is dropped.
                                    return new CacheStrategy(request, null);
                                }
                                str2 = this.dateHeader;
                                Intrinsics.checkNotNull(str2);
                            }
                            str = "If-Modified-Since";
                        }
                        Request.Builder builderNewBuilder = request.newBuilder();
                        builderNewBuilder.headers.add(str, str2);
                        return new CacheStrategy(builderNewBuilder.build(), response);
                    }
                }
                // Reached when the request has no-cache or already carries validators.
                return new CacheStrategy(request, null);
            }
            // Reached when either side has no-store or Vary is "*".
            return new CacheStrategy(request, null);
        }
    }
}
