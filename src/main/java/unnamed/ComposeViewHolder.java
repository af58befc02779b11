/*
 * RecyclerView view holder that wraps a ComposeView. It makes the composition be disposed when the
 * view tree's lifecycle is destroyed.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.recyclerview.widget.RecyclerView;

public final class ComposeViewHolder extends RecyclerView.ViewHolder {
	public final ComposeView composeView;

	static {
		int stability = ComposeView.$stable;
	}

	public ComposeViewHolder(ComposeView composeView) {
		super(composeView);
		this.composeView = composeView;
		// The strategy is set in the constructor, so it is in place before any content is set on
		// the view.
		composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
	}
}
