/*
 * Reads key/value configuration rows from a ContentProvider into a map, and falls back to an empty
 * map when the client, the query or the cursor read fails. It also answers a settings callback by
 * prompting a report controller. mSource is cast to ConfigSource in loadConfig and to ReportHolder
 * in sendCachedReports, so an instance only serves the path that matches what was stored there.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.os.RemoteException;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigContentLoader implements ContentLoader {
    public Object mSource;

    public Object loadConfig() {
        Map<String, String> result;
        ConfigSource configSource = (ConfigSource) this.mSource;
        // An unstable client is used, and the finally below releases it on every path once
        // acquisition succeeds.
        ContentProviderClient client = configSource.contentResolver.acquireUnstableContentProviderClient(configSource.uri);
        if (client == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            result = Collections.emptyMap();
        } else {
            try {
                Cursor cursor = client.query(configSource.uri, ConfigSource.PROJECTION, null, null, null);
                try {
                    if (cursor == null) {
                        Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                        result = Collections.emptyMap();
                    } else {
                        int count = cursor.getCount();
                        if (count == 0) {
                            result = Collections.emptyMap();
                        } else {
                            // Column 0 is the key and column 1 the value. A count of 300 picks
                            // HashMap(300, 1.0f), sized so all rows fit without a resize, while
                            // 256 or fewer rows go into SmallMap. A repeated key keeps the later
                            // row's value.
                            Map map = count <= 256 ? new SmallMap(count) : new HashMap(count, 1.0f);
                            while (cursor.moveToNext()) {
                                map.put(cursor.getString(0), cursor.getString(1));
                            }
                            // If moveToNext stops before the end, the cursor is not after last,
                            // and the partly filled map is dropped so no partial configuration is
                            // returned.
                            if (cursor.isAfterLast()) {
                                result = map;
                            } else {
                                Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                                result = Collections.emptyMap();
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Closes the cursor on any failure while reading, attaching a close failure as
                    // suppressed so the original exception still propagates.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                    }
                    throw e;
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (RemoteException e) {
                Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
                result = Collections.emptyMap();
            } finally {
                client.release();
            }
        }
        return result;
    }

    @Override
    public TaskResult sendCachedReports(Object obj) {
        TaskImpl task;
        if (obj == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            // A null settings object skips the controller entirely and still completes with a
            // null-result task.
            task = TaskUtils.forResult(null);
        } else {
            ReportHolder reportHolder = (ReportHolder) this.mSource;
            com.google.firebase.crashlytics.internal.common.a.a((com.google.firebase.crashlytics.internal.common.a) reportHolder.controller);
            com.google.firebase.crashlytics.internal.common.a controller = (com.google.firebase.crashlytics.internal.common.a) reportHolder.controller;
            controller.m.f(null, controller.e.a_4);
            controller.q.c(null);
            task = TaskUtils.forResult(null);
        }
        return task;
    }
}
