/*
 * Draws route markers on a canvas: a diamond at each interior point and a circle at the two ends.
 * Interior coordinates come from the point array and the end circles from the points array, both
 * as x, y pairs. One Path object is reset and reused for every diamond.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathMarkerOverlay {
   public float[] points;
   public float[] point;
   public int[] containerSize;
   public Path path;
   public Paint basePaint;
   public Paint endpointPaint;
   public Paint extraPaint;
   public Paint markerPaint;
   public int width;
   public int height;

   public final void draw(Canvas canvas, int pointCount, RouteState state, int left, int top) {
      RouteData data = state.data;
      if (data != null) {
         RouteBounds bounds = data.bounds;
         int start = bounds.start;
         int end = bounds.end;
      }

      int lastIndex = pointCount - 1;

      // Draws a diamond on every point between the first and the last one
      for (int index = 1; index < lastIndex; ++index) {
         int offset = index * 2;
         float x = this.point[offset];
         float y = this.point[offset + 1];
         // Each diamond corner sits 10 units from the center.
         float size = 10;
         Path markerPath = this.path;
         markerPath.reset();
         markerPath = this.path;
         markerPath.moveTo(x, y + size);
         markerPath = this.path;
         markerPath.lineTo(x + size, y);
         markerPath = this.path;
         markerPath.lineTo(x, y - size);
         markerPath = this.path;
         markerPath.lineTo(x - size, y);
         markerPath = this.path;
         markerPath.close();
         Paint paint = this.markerPaint;
         markerPath = this.path;
         canvas.drawPath(markerPath, paint);
      }

      // The first and the last point get a circle
      if (this.points.length > 1) {
         Paint paint = this.endpointPaint;
         canvas.drawCircle(this.points[0], this.points[1], 8.0F, paint);
         float lastX = this.points[this.points.length - 2];
         float lastY = this.points[this.points.length - 1];
         canvas.drawCircle(lastX, lastY, 8.0F, paint);
      }

   }
}
