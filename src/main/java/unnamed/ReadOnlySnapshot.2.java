/*
 * Snapshot nested under a parent that allows only reads. k() and l() end in
 * ComparatorUtils.throwReadOnlyError, n() throws IllegalStateException, and f() returns the stored
 * read observer. The constructor calls the parent's k(), and c() later calls the parent's l().
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

public final class ReadOnlySnapshot extends androidx.compose.runtime.snapshots.a {
    public final Transformer<Object, KotlinUnit> readObserver;
    public final androidx.compose.runtime.snapshots.a parent;

    public ReadOnlySnapshot(int version, SnapshotIdSet invalidSnapshots,
                            Transformer<Object, KotlinUnit> readObserver, androidx.compose.runtime.snapshots.a parent) {
        super(version, invalidSnapshots);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.k();
    }

    @Override
    public final Transformer f() {
        return readObserver;
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public final Transformer<Object, KotlinUnit> i() {
        return null;
    }

    @Override
    public final void k() {
        ComparatorUtils.throwReadOnlyError();
        throw null; // unreachable
    }

    @Override
    public final void l() {
        ComparatorUtils.throwReadOnlyError();
        throw null; // unreachable
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(ReadTracker stateObject) {
        Transformer<SnapshotIdSet, KotlinUnit> observer = SnapshotKt.a;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void c() {
        // Runs only while the inherited c flag is false. a() is called only when this snapshot's
        // id differs from the parent's d(), and the parent's l() runs before super.c().
        if (!c) {
            int snapshotId = this.b_3;
            androidx.compose.runtime.snapshots.a parent = this.parent;
            int parentId = parent.d();
            if (snapshotId != parentId) {
                a();
            }
            parent.l();
            super.c();
        }
    }

    @Override
    public final androidx.compose.runtime.snapshots.a t(Transformer ml) {
        // Keeps the id, the invalid set and the parent, and builds the new read observer with
        // SnapshotKt.l from the given observer and this one.
        return new ReadOnlySnapshot(b_3, a_4,
                SnapshotKt.l(ml, readObserver, true), parent);
    }
}
