/*
 * Read-only Compose snapshot that carries a read observer and a nesting count. Each k() call
 * raises the count and each l() call lowers it, calling a() once it reaches zero. c() performs one
 * l() before super.c() unless the c flag is set. Writes through n() always throw, and t() creates
 * a nested read-only snapshot with this one as parent.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

public final class ReadonlySnapshot extends androidx.compose.runtime.snapshots.a {
  public final Transformer<Object, KotlinUnit> readObserver;
  public int nestedCount;

  public ReadonlySnapshot(
      int id,
      SnapshotIdSet invalid,
      Transformer<Object, KotlinUnit> readObserver) {
    super(id, invalid);
    this.readObserver = readObserver;
    // The count starts at 1, so one l() with no earlier k() brings it to zero and calls a().
    this.nestedCount = 1;
  }

  @Override
  public final Transformer f() {
    return this.readObserver;
  }

  @Override
  public final Transformer<Object, KotlinUnit> i() {
    // There is no write observer, because writes are rejected.
    return null;
  }

  @Override
  public final boolean g() {
    return true;
  }

  @Override
  public final void k() {
    ++this.nestedCount;
  }

  @Override
  public final void l() {
    if (--this.nestedCount == 0) {
      this.a();
    }
  }

  @Override
  public final void c() {
    if (!c) {
      this.l();
      super.c();
    }
  }

  @Override
  public final void n(ReadTracker state) {
    throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
  }

  @Override
  public final void m() {
  }

  @Override
  public final androidx.compose.runtime.snapshots.a t(Transformer<Object, KotlinUnit> readObserver) {
    SnapshotKt.d(this);
    // The nested snapshot receives the given observer together with this snapshot's own, and this
    // snapshot as its parent.
    return new NestedReadonlySnapshot(b_3, a_4, SnapshotKt.l(readObserver, this.readObserver, true), this);
  }
}
