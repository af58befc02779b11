package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ComposeStateHolder {
	public final ParcelableSnapshotMutableState state;

	public ComposeStateHolder() {
		CommonHelpers2.newMutex();
		// The state starts as null and uses the default snapshot policy.
		this.state = androidx.compose.runtime.m.e((Object)null, StatePolicies.DEFAULT_POLICY);
	}
}
