/*
 * Runnable that opens a connection to the stored URL and reads the status code, headers and body.
 * Every path through run, success or failure, ends in deliverResult. deliverResult wraps the
 * outcome in an HttpResult and posts it to the owner's scheduler. run requires the thread that the
 * settings' scheduler checks for.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpRequestTask implements Runnable {
    public final NetworkClient owner;
    public final URL url;
    public final ResponseCallback callback;

    public HttpRequestTask(NetworkClient owner, String threadName, URL url, ResponseCallback callback) {
        this.owner = owner;
        // The thread name is only passed to checkNotEmpty; it is not kept.
        Preconditions2.checkNotEmpty(threadName);
        this.url = url;
        this.callback = callback;
    }

    /**
     * Bundles this task, the code, error, body and headers into an HttpResult and posts it to the
     * owner's scheduler rather than handling it here.
     */
    public final void deliverResult(int code, IOException error, byte[] body, Map headers) {
        Scheduler queue = owner.scheduler();
        HttpResult r = new HttpResult();
        r.task = this;
        r.code = code;
        r.error = error;
        r.body = body;
        r.headers = headers;
        queue.post(r);
    }

    @Override
    public final void run() {
        int code = 0;
        MeasurementSettings settings = (MeasurementSettings) owner.settingsHolder;
        // The thread check runs before any network work starts.
        MeasurementSettings.checkInitialized(settings.scheduler);
        settings.scheduler.checkThread();
        IOException ioError = null;
        Map<String, List<String>> headers = null;
        HttpURLConnection conn = null;
        byte[] body;
        try {
            // Waits for any connection setup that holds this lock.
            synchronized (ConnectionGuard.class) {
            }
            URLConnection connection = url.openConnection();
            // A URL with a non-HTTP scheme, e.g. file:, yields another URLConnection type and is
            // reported as an IOException.
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            conn = (HttpURLConnection) connection;
            conn.setDefaultUseCaches(false);
            // Connect timeout is 60 s and read timeout 61 s. Redirects are not followed, so a 3xx
            // status is delivered as it is.
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(61000);
            conn.setInstanceFollowRedirects(false);
            conn.setDoInput(true);
            headers = null;
            // code and headers are assigned as they arrive, so a failure while reading the body
            // still delivers the status and headers already read.
            code = conn.getResponseCode();
            headers = conn.getHeaderFields();
            body = NetworkClient.readResponse(conn);
        } catch (IOException e) {
            ioError = e;
            if (conn != null) {
                conn.disconnect();
            }
            deliverResult(code, ioError, null, headers);
            return;
        } catch (Throwable th) {
            if (conn != null) {
                conn.disconnect();
            }
            deliverResult(code, null, null, headers);
            throw th;
        }
        // On success the connection is closed before the result is posted.
        conn.disconnect();
        deliverResult(code, null, body, headers);
    }
}
