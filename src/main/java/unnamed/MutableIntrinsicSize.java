package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Forwards every intrinsic-width query to whichever Transformer2 the state holds now, so replacing
 * the state value changes results without replacing this object.
 */
public final class MutableIntrinsicSize implements Transformer2 {
   public final ParcelableSnapshotMutableState state;

   public MutableIntrinsicSize(Transformer2 intrinsicSize) {
      this.state = androidx.compose.runtime.m.e(intrinsicSize, MutableStateFlowFactory.policy);
   }

   public MutableIntrinsicSize() {
      this(new ZeroTransformer(0));
   }

   @Override
   public final int maxIntrinsicWidth(DensityScope density) {
      // The state value is cast on every read. A value of any other type fails here with
      // ClassCastException.
      return ((Transformer2)this.state.getValue()).maxIntrinsicWidth(density);
   }

   @Override
   public final int maxIntrinsicWidth(DensityScope density, LayoutDirection direction) {
      return ((Transformer2)this.state.getValue()).maxIntrinsicWidth(density, direction);
   }

   @Override
   public final int minIntrinsicWidth(DensityScope density) {
      return ((Transformer2)this.state.getValue()).minIntrinsicWidth(density);
   }

   @Override
   public final int minIntrinsicWidth(DensityScope density, LayoutDirection direction) {
      return ((Transformer2)this.state.getValue()).minIntrinsicWidth(density, direction);
   }
}
