/*
 * Prefetch policy for a lazy list. While scrolling, it asks to prefetch the item just past the
 * visible edge in the scroll direction, and starts that work once the hidden distance left is
 * smaller than the scroll delta. It drops the request when a new layout no longer fits it.
 * onScrollPrefetch and onLayoutChanged share lastPrefetchIndex, forward and prefetchHandle.
 * prefetchItems is separate and asks for a fixed run of items.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListState$a;

public final class LazyListPrefetcher implements LazyListPrefetchPolicy {
    public final int prefetchCount;
    public int lastPrefetchIndex;
    public boolean forward;
    public androidx.compose.foundation.lazy.layout.i.b prefetchHandle;

    public LazyListPrefetcher(int prefetchCount) {
        this.prefetchCount = prefetchCount;
        // -1 means no prefetch is pending, and onLayoutChanged skips its check in that state.
        this.lastPrefetchIndex = -1;
    }

    @Override
    public final void prefetchItems(PrefetchTarget scope, int index) {
        // Example: prefetchCount 2 and index 10 prefetch items 10 and 11; a count of zero or less
        // prefetches nothing.
        for (int i = 0; i < prefetchCount; i++) {
            scope.prefetch(index + i);
        }
    }

    @Override
    public final void onScrollPrefetch(LazyListState$a scope, float delta, ListLayoutInfo layoutInfo) {
        if (layoutInfo.getVisibleItems().isEmpty()) return;

        // A negative delta counts as forward, toward higher indices; a delta of zero counts as
        // backward.
        boolean isForward = delta < 0;
        // Forward aims at the item after the last visible one and backward at the item before the
        // first, e.g. visible items 4..7 give 8 or 3.
        int prefetchIndex = isForward
                ? kotlin.collections.d.x0(layoutInfo.getVisibleItems()).getIndex() + 1
                : kotlin.collections.d.p0(layoutInfo.getVisibleItems()).getIndex() - 1;

        // Stops at the list ends, e.g. index -1 when scrolling back from item 0, or totalItemCount
        // when scrolling forward at the end.
        if (prefetchIndex < 0 || prefetchIndex >= layoutInfo.getTotalItemCount()) return;

        // A new handle is requested only when the target changes, so repeated scroll events toward
        // the same item reuse the current one.
        if (prefetchIndex != lastPrefetchIndex) {
            // Only a change of direction cancels the previous handle before it is replaced.
            if (forward != isForward) {
                androidx.compose.foundation.lazy.layout.i.b currentHandle2 = prefetchHandle;
                if (currentHandle2 != null) {
                    currentHandle2.cancel();
                }
            }
            forward = isForward;
            lastPrefetchIndex = prefetchIndex;
            LazyListState state = scope.this$0;
            // The constraints are read between a_2.b and a_2.d, and d runs in finally so the saved
            // snapshot and observer are put back even if the read throws.
            androidx.compose.runtime.snapshots.a current = androidx.compose.runtime.snapshots.a.a_2.a();
            Transformer<Object, KotlinUnit> previousObserver = current != null ? current.f() : null;
            androidx.compose.runtime.snapshots.a previousSnapshot = androidx.compose.runtime.snapshots.a.a_2.b(current);
            long key;
            try {
                key = ((ListMeasureResult) state.e.getValue()).constraints;
            } finally {
                androidx.compose.runtime.snapshots.a.a_2.d(current, previousSnapshot, previousObserver);
            }
            prefetchHandle = state.o.a(key, prefetchIndex);
        }

        if (isForward) {
            IndexedItem lastItem = kotlin.collections.d.x0(layoutInfo.getVisibleItems());
            // This is how far the last item plus spacing reaches past the viewport end. E.g.
            // spacing 8, size 100, offset 950 and end 1000 give 58; a delta of -60 makes -delta
            // 60, which exceeds 58, so a() is called on the handle.
            int offset = layoutInfo.getItemSpacing() + lastItem.getSize() + lastItem.getOffset() - layoutInfo.getViewportEndOffset();
            if (offset < -delta) {
                androidx.compose.foundation.lazy.layout.i.b handle = prefetchHandle;
                if (handle != null) {
                    handle.a();
                }
            }
        } else {
            IndexedItem firstItem = kotlin.collections.d.p0(layoutInfo.getVisibleItems());
            // The backward mirror: the hidden part of the first item (viewport start minus its
            // offset) is compared with the positive delta.
            if (layoutInfo.getViewportStartOffset() - firstItem.getOffset() < delta) {
                androidx.compose.foundation.lazy.layout.i.b handle = prefetchHandle;
                if (handle != null) {
                    handle.a();
                }
            }
        }
    }

    @Override
    public final void onLayoutChanged(ListMeasureResult layoutInfo) {
        // Skipped when nothing is pending or the new layout shows no items.
        if (lastPrefetchIndex != -1 && !layoutInfo.getVisibleItems().isEmpty()) {
            int expectedIndex = forward
                    ? kotlin.collections.d.x0(layoutInfo.getVisibleItems()).getIndex() + 1
                    : kotlin.collections.d.p0(layoutInfo.getVisibleItems()).getIndex() - 1;
            // If the pending index is no longer next to the edge in the current direction, the
            // request is cancelled and cleared, so the next scroll event asks for a fresh one.
            if (lastPrefetchIndex != expectedIndex) {
                lastPrefetchIndex = -1;
                androidx.compose.foundation.lazy.layout.i.b handle = prefetchHandle;
                if (handle != null) {
                    handle.cancel();
                }
                prefetchHandle = null;
            }
        }
    }
}
