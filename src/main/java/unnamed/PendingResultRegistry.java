/*
 * Tracks pending results and task completion sources as weak keys with Boolean flags, and
 * cancelAll fails them with one Status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {

    /**
     * Weak keys drop an entry once its result is otherwise unreachable.
     */
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map listeners = Collections.synchronizedMap(
            new WeakHashMap());

    public final void cancelAll(boolean cancelRegistered, Status status) {
        Map map;
        // Copies each map while holding its lock, as iterating a synchronized map requires, so the
        // failure callbacks run on the copies without holding either lock.
        synchronized (pendingResults) {
            map = new HashMap(pendingResults);
        }
        Map map2;
        synchronized (listeners) {
            map2 = new HashMap<>(listeners);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // cancelRegistered true fails every entry; false fails only entries flagged true.
            if (cancelRegistered || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            if (cancelRegistered || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
