/*
 * Records App Quality Sessions ids for Firebase Crashlytics as empty marker files whose names
 * start with "aqs.", created through the FileStore for a given session. The static persist method
 * writes a marker, and sessionIdFilter matches those names when files are listed.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.internal.persistence.FileStore;
import java.io.FilenameFilter;
import java.io.IOException;

public final class CrashlyticsSessionStore {
    // The library's own filter lambda: the "aqs." marker files.
    public static final FilenameFilter sessionIdFilter = (dir, name) -> name.startsWith("aqs.");
    public static final FileLastModifiedComparator sessionFileFilter = new FileLastModifiedComparator();
    public String currentSessionId = null;
    public String pendingSessionId = null;
    public final FileStore fileStore;

    public CrashlyticsSessionStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public static void persistAppQualitySessionId(FileStore fileStore, String sessionId, String appQualitySessionId) {
        // If either id is missing, nothing is written and no exception is raised.
        if (sessionId == null || appQualitySessionId == null) {
            return;
        }
        try {
            // Example: session "s1" with id "abc" creates the file "aqs.abc" for s1. createNewFile
            // leaves an existing file in place, so repeating the call does not fail, and an I/O
            // failure is only logged.
            fileStore.getSessionFile(sessionId, "aqs.".concat(appQualitySessionId)).createNewFile();
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
        }
    }
}
