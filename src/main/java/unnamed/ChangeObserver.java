/*
 * Counts content changes by incrementing the shared ChangeCounter.count on every notification,
 * ignoring the selfChange flag.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {
    @Override
    public final void onChange(boolean z) {
        ChangeCounter.count.incrementAndGet();
    }

    public ChangeObserver(Handler handler) {
        super(handler);
    }
}
