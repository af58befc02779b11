/*
 * Exposes replaceable window insets as a WindowInsets of its own, backed by Compose snapshot
 * state. Reads made during composition or layout are tracked and rerun when a new insets value is
 * stored.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Forwards every insets query to whichever WindowInsets the state holds now, so replacing
 * the state value changes results without replacing this object.
 */
public final class MutableIntrinsicSize implements WindowInsets {
   public final MutableState state;

   public MutableIntrinsicSize(WindowInsets intrinsicSize) {
      // Structural equality means that storing insets equal to the current ones does not count as
      // a change.
      this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(intrinsicSize, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }

   public MutableIntrinsicSize() {
      // Starts from insets of zero on every side.
      this(androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0));
   }

   @Override
   public final int getTop(Density density) {
      return ((WindowInsets)this.state.getValue()).getTop(density);
   }

   @Override
   public final int getLeft(Density density, LayoutDirection direction) {
      return ((WindowInsets)this.state.getValue()).getLeft(density, direction);
   }

   @Override
   public final int getBottom(Density density) {
      return ((WindowInsets)this.state.getValue()).getBottom(density);
   }

   @Override
   public final int getRight(Density density, LayoutDirection direction) {
      return ((WindowInsets)this.state.getValue()).getRight(density, direction);
   }
}
