/*
 * Flag whose value is held in a ParcelableSnapshotMutableState that starts false. A separate
 * static state holding IntFlags(0) is shared by all instances.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class SharedFlagState implements FlagState {
    public static final ParcelableSnapshotMutableState<IntFlags> sharedState =
            androidx.compose.runtime.m.e(new IntFlags(0), MutableStateFlowFactory.DEFAULT_POLICY);

    public final ParcelableSnapshotMutableState<Boolean> flagState =
            androidx.compose.runtime.m.e(Boolean.FALSE, MutableStateFlowFactory.DEFAULT_POLICY);

    @Override
    public final boolean isEnabled() {
        // Unboxes the stored Boolean, which stays false until flagState is set.
        return (boolean) flagState.getValue();
    }
}
