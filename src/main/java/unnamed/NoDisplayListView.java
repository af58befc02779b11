/*
 * A layer container view that draws nothing itself: dispatchDraw and dispatchGetDisplayList are
 * both empty, so no drawing passes through them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoDisplayListView extends LayerContainerViewGroup {

	@Override
	public final void dispatchDraw(Canvas canvas) {
	}

	@Override
	public final void dispatchGetDisplayList() {
	}

	public NoDisplayListView(final Context context) {
		super(context);
	}
}
