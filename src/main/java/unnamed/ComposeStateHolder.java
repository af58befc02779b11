/*
 * Holds one Compose snapshot state that starts at null and uses structural equality, so writing a
 * value equal to the current one does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ComposeStateHolder {
	public final ParcelableSnapshotMutableState state;

	public ComposeStateHolder() {
		kotlinx.coroutines.sync.MutexKt.Mutex(false);
		this.state = (ParcelableSnapshotMutableState) androidx.compose.runtime.SnapshotStateKt.mutableStateOf((Object)null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
	}
}
