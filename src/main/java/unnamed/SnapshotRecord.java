/*
 * Base for state records linked through next, each stamped at creation with the id of the current
 * snapshot.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

public abstract class SnapshotRecord {

    public int snapshotId;

    public SnapshotRecord next;

    public SnapshotRecord() {
        this.snapshotId = SnapshotKt.currentSnapshot().getId();
    }

    public abstract void assign(SnapshotRecord value);

    public abstract SnapshotRecord create();
}
