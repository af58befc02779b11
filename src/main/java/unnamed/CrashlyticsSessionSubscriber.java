/*
 * Passes session events on to a CrashlyticsSessionStore. a() reports whether collection is
 * enabled. b() records a new App Quality Sessions id, and setSessionId records the Crashlytics
 * session id. Both update paths lock the store and write to the file store only when the incoming
 * id differs from the one already held. Each write passes the other, unchanged id along, so every
 * write carries the current pair of ids.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.sessions.api.SessionSubscriber;

import java.util.Objects;

public final class CrashlyticsSessionSubscriber implements SessionSubscriber {
    public final CollectionArbiter collectionChecker;
    public final CrashlyticsSessionStore sessionStore;

    public CrashlyticsSessionSubscriber(CollectionArbiter collectionArbiter, CrashlyticsFileStore fileStore) {
        this.collectionChecker = collectionArbiter;
        this.sessionStore = new CrashlyticsSessionStore(fileStore);
    }

    @Override
    public final boolean a() {
        return this.collectionChecker.isCollectionEnabled();
    }

    @Override
    public final void b(SessionSubscriber.a sessionDetails) {
        String message = "App Quality Sessions session changed: " + sessionDetails;
        // Level 3 is Log.DEBUG, so the change is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        CrashlyticsSessionStore crashlyticsSessionStore = this.sessionStore;
        String str = sessionDetails.a;
        synchronized (crashlyticsSessionStore) {
            if (!Objects.equals(crashlyticsSessionStore.pendingSessionId, str)) {
                CrashlyticsSessionStore.persistAppQualitySessionId(crashlyticsSessionStore.fileStore, crashlyticsSessionStore.currentSessionId, str);
                crashlyticsSessionStore.pendingSessionId = str;
            }
        }
    }

    public final void setSessionId(String str) {
        CrashlyticsSessionStore crashlyticsSessionStore = this.sessionStore;
        synchronized (crashlyticsSessionStore) {
            if (!Objects.equals(crashlyticsSessionStore.currentSessionId, str)) {
                CrashlyticsSessionStore.persistAppQualitySessionId(crashlyticsSessionStore.fileStore, str, crashlyticsSessionStore.pendingSessionId);
                crashlyticsSessionStore.currentSessionId = str;
            }
        }
    }
}
