/*
 * Adapts a two-argument function into the platform's text inclusion check, passing segment and
 * layout bounds in that order and unboxing its Boolean result.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.graphics.RectF;
import android.text.Layout;

public final class TextSegmentInclusionStrategy implements Layout.TextInclusionStrategy {
   public final Function2 predicate;

   public TextSegmentInclusionStrategy(Function2 predicate) {
      this.predicate = predicate;
   }

   @Override
   public final boolean isSegmentInside(RectF segmentBounds, RectF layoutBounds) {
      return ((Boolean)this.predicate.invoke(segmentBounds, layoutBounds)).booleanValue();
   }
}
