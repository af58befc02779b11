/*
 * Pairs a batch ID with a list of dropped log events. Both are stored as given, without copying or
 * null checks.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatch {
    public static final int EMPTY_COUNT;
    public final String batchId;
    public final List<LogEventDropped> droppedEvents;

    static {
        EMPTY_COUNT = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public EventBatch(String batchId, List<LogEventDropped> droppedEvents) {
        this.batchId = batchId;
        this.droppedEvents = droppedEvents;
    }

}
