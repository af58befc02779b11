/*
 * Groups a PagerState with a page index and an offset fraction held in snapshot state, so Compose
 * readers of either value are notified when it is written. It also holds a nearest-range state
 * seeded from the same initial page. The constructor assigns every final field, and pendingValue
 * starts null for callers to set.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class PagerHolder {
    public final ParcelableSnapshotMutableFloatState offsetFraction;
    public final ParcelableSnapshotMutableIntState pageIndex;
    public final PagerState pagerState;
    public Object pendingValue;

    public PagerHolder(int initialPage, float initialPageOffset, PagerState pagerState) {
        this.pagerState = pagerState;
        this.pageIndex = (ParcelableSnapshotMutableIntState) SnapshotIntStateKt.mutableIntStateOf(initialPage);
        this.offsetFraction = (ParcelableSnapshotMutableFloatState) PrimitiveSnapshotStateKt.mutableFloatStateOf(initialPageOffset);
        // flingState is declared below the constructor, but as a final field it must still be
        // assigned exactly once here.
        this.flingState = new LazyLayoutNearestRangeState(initialPage, 30, 100);
    }
    public final LazyLayoutNearestRangeState flingState;
}
