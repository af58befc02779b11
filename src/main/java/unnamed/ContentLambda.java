/*
 * Compose content callback that draws the destination's content unless the composer says this
 * group may be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements BiCallback {
   public final ComposeDestination destination;

   public ContentLambda(ComposeDestination destination) {
      this.destination = destination;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      // Skips only when the low two bits of the flags equal 2 and the composer is skipping; flags
      // 6 give 6 & 3 = 2.
      if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         this.destination.ComposeContent(composer);
      }

      return UnitValue.INSTANCE;
   }
}
