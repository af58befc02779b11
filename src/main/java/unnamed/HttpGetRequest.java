/*
 * Performs a blocking HTTPS GET and returns its status code and body as an HttpResponse. execute
 * first merges params into the URL through buildUrlWithParams, then opens the connection with
 * 10-second connect and read timeouts and copies requestHeaders in. It then reads the whole body
 * as UTF-8, and it closes the stream and disconnects in a finally block. requestHeaders starts
 * empty and must be filled before execute for headers to be sent.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {

    public final HashMap<String, String> params;

    public final HashMap<String, String> requestHeaders;

    public final String url;

    public HttpGetRequest(String urlIn, HashMap<String, String> paramsIn) {
        url = urlIn;
        params = paramsIn;
        requestHeaders = new HashMap<>();
    }

    /**
     * Builds key=value pairs joined by '&', URL-encoding values as UTF-8 but not keys; a null
     * value becomes an empty value. For example, url a?x=1 with params {b: "c d"} gives
     * a?x=1&b=c+d, and url a gives a?b=c+d.
     */
    public static String buildUrlWithParams(String url, HashMap<String, String> params)
            throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();

        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        // The first entry is read without checking hasNext, so params must hold at least one entry
        // or this throws NoSuchElementException.
        Map.Entry<String, String> entry = iterator.next();
        builder.append(entry.getKey());
        builder.append("=");
        builder.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            entry = iterator.next();
            builder.append("&");
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }

        String paramString = builder.toString();
        if (paramString.isEmpty()) {
            return url;
        }

        if (url.contains("?")) {
            // A URL already ending in '&' gets the pairs appended directly, so no doubled
            // separator appears.
            if (!url.endsWith("&")) {
                paramString = "&" + paramString;
            }
        } else {
            paramString = "?" + paramString;
        }

        return url + paramString;
    }

    public HttpResponse execute() throws IOException {
        CrashlyticsWorkers.Companion.checkBlockingThread();
        HttpsURLConnection connection = null;
        InputStream is = null;
        String body = null;
        int responseCode;

        try {
            String newUrl = buildUrlWithParams(this.url, this.params);
            String message = "GET Request URL: " + newUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            URL url = new URL(newUrl);
            connection = (HttpsURLConnection) url.openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> kv : this.requestHeaders.entrySet()) {
                connection.addRequestProperty(kv.getKey(), kv.getValue());
            }

            connection.connect();
            // For error status codes getInputStream throws IOException, so execute throws instead
            // of returning an HttpResponse for them.
            responseCode = connection.getResponseCode();
            is = connection.getInputStream();
            if (is != null) {
                Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                int read;
                while ((read = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
        } finally {
            if (is != null) {
                is.close();
            }

            if (connection != null) {
                connection.disconnect();
            }
        }

        return new HttpResponse(responseCode, body);
    }

}
