/*
 * Default getter and setter for a double-valued snapshot state, requiring the implementer to be a
 * DoubleStateObject. getValue boxes the value of the record looked up from the state's record
 * chain. setValue returns without touching the state when the value is unchanged. Otherwise it
 * writes into a record obtained inside a block synchronized on SnapshotKt.c, then makes a final
 * call with the snapshot and the state once the lock is released.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

public interface MutableDoubleValue extends ValueProvider4, MutableValueHolder {
    @Override
    public default Object getValue() {
        // An implementer that is not a DoubleStateObject fails here with ClassCastException.
        DoubleStateObject state = (DoubleStateObject) this;
        return Double.valueOf(((DoubleStateObject.Record) SnapshotKt.t(state.firstRecord, state)).value);
    }

    @Override
    public default void setValue(Object obj) {
        // Any Number is accepted; for example, Integer 3 is stored as 3.0.
        double doubleValue = ((Number) obj).doubleValue();
        DoubleStateObject state = (DoubleStateObject) this;
        DoubleStateObject.Record current = (DoubleStateObject.Record) SnapshotKt.i(state.firstRecord);
        // An equal value skips the synchronized block and the final call completely.
        if (current.value != doubleValue) {
            DoubleStateObject.Record firstRecord = state.firstRecord;
            androidx.compose.runtime.snapshots.a snapshot;
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.k();
                DoubleStateObject.Record writable = (DoubleStateObject.Record) SnapshotKt.o(firstRecord, state, snapshot, current);
                writable.value = doubleValue;
            }
            SnapshotKt.n(snapshot, state);
        }
    }
}
