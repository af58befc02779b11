package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.Remeasurement;

public final class LazyListScrollState {
    public final LazyListState state;
    public final int index;

    public LazyListScrollState(LazyListState state, int index) {
        this.state = state;
        this.index = index;
    }

    public final int getItemCount() {
        return this.state.getLayoutInfo().getTotalItemsCount();
    }

    public final void remeasure() {
        Remeasurement layoutNode = this.state.getRemeasurement$foundation_release();
        // When the state has no remeasurement yet there is no node, and remeasure does nothing.
        if (layoutNode != null) {
            layoutNode.forceRemeasure();
        }
    }

}
