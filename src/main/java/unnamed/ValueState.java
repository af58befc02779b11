/*
 * Keeps one value in a ParcelableSnapshotMutableState built from the initial value with
 * MutableStateFlowFactory.DEFAULT_POLICY; setState replaces it through setValue.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ValueState<S> extends StateHolderBase {
    public final ParcelableSnapshotMutableState state;
    
    public final void setState(S newState) {
        state.setValue(newState);
    }
    
    public ValueState(S s) {
        super(2);
        MutableStateFlowFactory policy = MutableStateFlowFactory.DEFAULT_POLICY;
        
        state=androidx.compose.runtime.m.e(s,policy);
        androidx.compose.runtime.m.e(s,policy);
    }
}
