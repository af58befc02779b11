/*
 * Stores crash report events as UTF-8 JSON files in per-session directories and lists stored
 * reports and sessions. persistEvent writes one event file named from a shared counter, then trims
 * that session's event files down to the limit from settings. getReportFiles puts priority and
 * native reports ahead of regular ones. getSessionIds returns session directory names in reverse
 * sorted order. readFile, writeFile and deleteFiles handle whole-file text IO.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReportFileStore {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final int MAX_FILES = 15;
    public static final EventSerializer SERIALIZER = new EventSerializer();
    public static final AscendingFileOrder FILE_ORDER = new AscendingFileOrder();
    public static final EventOrder EVENT_ORDER = new EventOrder();
    /**
     * Shared by every persistEvent call on this store. getAndIncrement gives each event a distinct
     * number even when called from several threads, starting from 0 for each new store.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final FileStore fileStore;
    public final com.google.firebase.crashlytics.internal.settings.a settingsProvider;
    public final CrashlyticsSessionSubscriber sessionSubscriber;

    public ReportFileStore(FileStore fileStore, com.google.firebase.crashlytics.internal.settings.a settingsProvider, CrashlyticsSessionSubscriber sessionSubscriber) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.sessionSubscriber = sessionSubscriber;
    }

    /**
     * The boolean returned by File.delete is ignored, so a file that cannot be deleted is passed
     * over silently. The list must hold File objects, or the loop throws ClassCastException.
     */
    public static void deleteFiles(List list) {
        for (File file : (List<File>) list) {
            file.delete();
        }
    }

    /**
     * Reads the whole file into memory in 8192-byte chunks and decodes UTF-8 only at the end, so a
     * multi-byte character split across two chunks still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            for (int read = fileInputStream.read(buffer); read > 0; read = fileInputStream.read(buffer)) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return new String(byteArrayOutputStream.toByteArray(), UTF8);
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * Creates or truncates the file, and try-with-resources closes the writer even if the write
     * throws.
     */
    public static void writeFile(File file, String text) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            outputStreamWriter.write(text);
        }
    }

    public final ArrayList getReportFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore store = this.fileStore;
        // Priority and native files are sorted together with FILE_ORDER. Regular reports are
        // sorted separately and appended afterwards, so every regular report comes after every
        // priority or native one.
        arrayList.addAll(FileStore.toList(store.priorityReportsDir.listFiles()));
        arrayList.addAll(FileStore.toList(store.nativeReportsDir.listFiles()));
        Collections.sort(arrayList, FILE_ORDER);
        List reports = FileStore.toList(store.reportsDir.listFiles());
        Collections.sort(reports, FILE_ORDER);
        arrayList.addAll(reports);
        return arrayList;
    }

    /**
     * TreeSet sorts the names in natural order and drops duplicates, and descendingSet reverses
     * that order. For example, names a, b and c come back as c, b, a.
     */
    public final NavigableSet getSessionIds() {
        return new TreeSet(FileStore.toList(this.fileStore.sessionsDir.list())).descendingSet();
    }

    public final void persistEvent(CrashlyticsReport.e.d event, String sessionId, boolean withSuffix) {
        FileStore store = this.fileStore;
        CrashlyticsSettings.SessionData sessionData = this.settingsProvider.b().sessionData;
        String json = EventSerializer.JSON_ENCODER.encode(event);
        // The counter is zero-padded to ten digits, so counter 42 becomes 0000000042. When
        // withSuffix is set, an underscore is passed after it.
        String counter = String.format(Locale.US, "%010d", Integer.valueOf(this.eventCounter.getAndIncrement()));
        String fileName = DeviceHelpers.concatStrings("event", counter, withSuffix ? "_" : "");
        // A failed write is only logged, and the trim below still runs.
        try {
            writeFile(store.getSessionFile(sessionId, fileName), json);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        EventFileFilter filter = new EventFileFilter();
        File sessionDir = new File(store.sessionsDir, sessionId);
        sessionDir.mkdirs();
        List eventFiles = FileStore.toList(sessionDir.listFiles(filter));
        Collections.sort(eventFiles, new EventFileComparator());
        int size = eventFiles.size();
        // Delete the oldest event files until the configured limit is met
        for (File next : (List<File>) eventFiles) {
            // Stops once the count is within sessionData.maxEvents. With a limit of 5 and 7 sorted
            // files, the first two in comparator order are deleted. A limit of 0 or less deletes
            // every event file, including the one just written.
            if (size <= sessionData.maxEvents) {
                break;
            }
            FileStore.recursiveDelete(next);
            size--;
        }
    }
}
