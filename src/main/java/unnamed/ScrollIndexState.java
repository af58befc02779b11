package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ScrollIndexState {
   public final ParcelableSnapshotMutableIntState firstVisibleIndex;
   public final ParcelableSnapshotMutableIntState firstVisibleOffset;
   public final IndexWindow history;
   public Object pendingRequest;
   public boolean isScrolling;

   public ScrollIndexState(int index, int offset) {
      this.firstVisibleIndex = ComposeState.intStateOf(index);
      this.firstVisibleOffset = ComposeState.intStateOf(offset);
      // The history window is seeded with the starting index.
      this.history = new IndexWindow(index, 30, 100);
   }

   public final void updateScrollPosition(int index, int offset) {
      boolean valid;
      // The int is widened to float for the comparison, which gives the same result as index >= 0
      // for every int.
      if (index >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         String message = "Index should be non-negative (" + index + ")";
         throw new IllegalArgumentException(message.toString());
      } else {
         // A negative index throws before any state changes. The offset is not checked and is
         // stored as given.
         this.firstVisibleIndex.i(index);
         this.history.update(index);
         this.firstVisibleOffset.i(offset);
      }
   }
}
