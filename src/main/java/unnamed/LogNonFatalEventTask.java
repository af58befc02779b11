/*
 * A Runnable that persists one non-fatal Crashlytics event. When run, it logs a debug line if the
 * FirebaseCrashlytics tag allows it, then passes the event, session id and immediate flag to the
 * coordinator's report persistence.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class LogNonFatalEventTask implements Runnable {
    public final CrashReportCoordinator worker;
    public final CrashlyticsReport.e.d event;
    public final String sessionId;
    public final boolean immediate;

    public LogNonFatalEventTask(CrashReportCoordinator worker, CrashlyticsReport.e.d event, String sessionId, boolean immediate) {
        this.worker = worker;
        this.event = event;
        this.sessionId = sessionId;
        this.immediate = immediate;
    }

    @Override
    public final void run() {
        CrashReportCoordinator worker = this.worker;
        // Level 3 is Log.DEBUG, so the line appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
        }
        CrashlyticsReport.e.d event = this.event;
        String sessionId = this.sessionId;
        boolean immediate = this.immediate;
        worker.reportPersistence.d(event, sessionId, immediate);
    }
}
