/*
 * Holds the first visible item index and its offset as snapshot int state, plus a nearest-range
 * tracker that starts from the same index.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class ScrollIndexState {
   public final MutableIntState firstVisibleIndex;
   public final MutableIntState firstVisibleOffset;
   public final androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState history;
   public Object pendingRequest;
   public boolean isScrolling;

   public ScrollIndexState(int index, int offset) {
      this.firstVisibleIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(index);
      this.firstVisibleOffset = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(offset);
      this.history = new androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState(index, 30, 100);
   }

   /**
    * A negative index throws, for example -1 gives "Index should be non-negative (-1)", and no
    * state is changed. Otherwise the index is written first, the range tracker is updated with it,
    * and the offset is written last.
    */
   public final void updateScrollPosition(int index, int offset) {
      boolean valid;
      if (index >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         String message = "Index should be non-negative (" + index + ")";
         throw new IllegalArgumentException(message.toString());
      } else {
         this.firstVisibleIndex.setIntValue(index);
         this.history.update(index);
         this.firstVisibleOffset.setIntValue(offset);
      }
   }
}
