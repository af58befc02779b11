package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.node.LayoutNode;

public final class LazyListScrollState {
    public final LazyListState state;
    public final int index;

    public LazyListScrollState(LazyListState state, int index) {
        this.state = state;
        this.index = index;
    }

    public final int getItemCount() {
        return this.state.h().f();
    }

    public final void remeasure() {
        LayoutNode layoutNode = this.state.j;
        // When state.j is null there is no node, and remeasure does nothing.
        if (layoutNode != null) {
            layoutNode.i();
        }
    }

}
