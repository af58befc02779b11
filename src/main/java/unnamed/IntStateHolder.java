/*
 * Holds a single Compose snapshot-backed integer state, starting at 0, whose reads and writes are
 * tracked by the Compose snapshot system.
 */
package unnamed;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class IntStateHolder {
    public final ParcelableSnapshotMutableIntState counter = (ParcelableSnapshotMutableIntState) ActualAndroid_androidKt.createSnapshotMutableIntState(0);
}
