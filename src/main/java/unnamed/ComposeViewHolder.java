package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class ComposeViewHolder extends BaseViewHolder {
	public final ComposeView composeView;

	static {
		int stability = ComposeView.I;
	}

	public ComposeViewHolder(ComposeView composeView) {
		super(composeView);
		this.composeView = composeView;
		// Disposes the composition when the view tree's lifecycle is destroyed, not on detach.
		composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.a);
	}
}
