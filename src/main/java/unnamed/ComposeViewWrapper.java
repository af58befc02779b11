/*
 * RecyclerView view holder that wraps a ComposeView and sets it to dispose its composition when
 * the lifecycle of its view tree is destroyed.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class ComposeViewWrapper extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ComposeView composeView;

    static {
        int i = ComposeView.$stable;
    }

    public ComposeViewWrapper(ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    }
}
