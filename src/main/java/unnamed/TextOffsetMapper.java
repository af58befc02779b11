/*
 * Maps pointer positions between two layout coordinate spaces and onto a text layout result.
 * startCoordinates begins null and must be assigned before any conversion takes effect. Until
 * then, or while either side is detached, toLocalPosition and toRootPosition return positions
 * unchanged. getOffsetForPosition and isWithinText clamp and convert first, then query
 * layoutResult.
 */
package unnamed;

public final class TextOffsetMapper {
   public Coordinates endCoordinates;
   public final androidx.compose.ui.text.h layoutResult;
   public Coordinates startCoordinates;

   public TextOffsetMapper(Coordinates endCoordinates, androidx.compose.ui.text.h layoutResult) {
      this.layoutResult = layoutResult;
      this.startCoordinates = null;
      this.endCoordinates = endCoordinates;
   }

   // Clamps the position into the bounds of the start coordinates as seen from the end coordinates.
   public final long coerceToBounds(long position) {
      Coordinates start = this.startCoordinates;
      // Without usable bounds, the clamp falls back to Rect2.ZERO: a null start, a detached start,
      // or an attached start with a null end all leave it there.
      Rect2 bounds = Rect2.ZERO;
      if (start != null) {
         Rect2 box;
         if (start.isAttached()) {
            Coordinates end = this.endCoordinates;
            if (end != null) {
               box = end.boundingBoxOf(start, true);
            } else {
               box = null;
            }
         } else {
            box = bounds;
         }

         if (box != null) {
            bounds = box;
         }
      }

      float x = Offset.getX(position);
      float clampedX = bounds.left;
      // Each axis clamps on its own. With left 0 and right 100, x = 120 becomes 100, x = -5
      // becomes 0 and x = 40 stays 40; y does the same against top and bottom.
      if (!(x < clampedX)) {
         float currentX = Offset.getX(position);
         clampedX = bounds.right;
         if (!(currentX > clampedX)) {
            clampedX = Offset.getX(position);
         }
      }

      float y = Offset.getY(position);
      float clampedY = bounds.top;
      if (!(y < clampedY)) {
         float currentY = Offset.getY(position);
         clampedY = bounds.bottom;
         if (!(currentY > clampedY)) {
            clampedY = Offset.getY(position);
         }
      }

      return OffsetFactory.of(clampedX, clampedY);
   }

   public final long toLocalPosition(long position) {
      Coordinates start = this.startCoordinates;
      if (start != null) {
         if (!start.isAttached()) {
            start = null;
         }

         if (start != null) {
            Coordinates end = this.endCoordinates;
            if (end != null) {
               Coordinates attachedEnd = null;
               if (end.isAttached()) {
                  attachedEnd = end;
               }

               if (attachedEnd != null) {
                  // Converts from the end coordinates into the start's space, the reverse of
                  // toRootPosition.
                  position = start.positionOf(attachedEnd, position);
               }
            }
         }
      }

      return position;
   }

   public final long toRootPosition(long position) {
      Coordinates start = this.startCoordinates;
      if (start != null) {
         if (!start.isAttached()) {
            start = null;
         }

         if (start != null) {
            Coordinates end = this.endCoordinates;
            if (end != null) {
               Coordinates attachedEnd = null;
               if (end.isAttached()) {
                  attachedEnd = end;
               }

               if (attachedEnd != null) {
                  // Converts from the start's space into the end coordinates.
                  position = attachedEnd.positionOf(start, position);
               }
            }
         }
      }

      return position;
   }

   public final int getOffsetForPosition(boolean coerce, long position) {
      long target;
      if (coerce) {
         target = this.coerceToBounds(position);
      } else {
         target = position;
      }

      // Any requested clamping happens in the end space before conversion, so the layout query
      // receives a start-space position.
      return this.layoutResult.b_3.e(this.toLocalPosition(target));
   }

   public final boolean isWithinText(long position) {
      long local = this.toLocalPosition(this.coerceToBounds(position));
      float y = Offset.getY(local);
      androidx.compose.ui.text.h layout = this.layoutResult;
      int line = layout.b_3.c(y);
      boolean within;
      // Checks x against the inclusive range from layout.g(line) to layout.h(line), for the line
      // that b_3.c picks from y. The position is clamped first, so a point outside the bounds is
      // tested at the nearest edge.
      if (Offset.getX(local) >= layout.g(line) && Offset.getX(local) <= layout.h(line)) {
         within = true;
      } else {
         within = false;
      }

      return within;
   }
}
