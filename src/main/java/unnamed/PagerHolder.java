package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class PagerHolder {
    public final ParcelableSnapshotMutableFloatState offsetFraction;
    public final ParcelableSnapshotMutableIntState pageIndex;
    public final PagerState pagerState;
    public Object pendingValue;

    /**
     * pageIndex and offsetFraction are snapshot state, so Compose readers see updates.
     * pendingValue starts null.
     */
    public PagerHolder(int initialPage, float initialPageOffset, PagerState pagerState) {
        this.pagerState = pagerState;
        this.pageIndex = ComposeState.intStateOf(initialPage);
        this.offsetFraction = NodeUtils.floatStateOf(initialPageOffset);
        this.flingState = new PageRangeState(initialPage, 30, 100);
    }
    public final PageRangeState flingState;
}
