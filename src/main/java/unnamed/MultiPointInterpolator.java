/*
 * Maps inputs in (0,1) by linear interpolation over evenly spaced sample values and clamps inputs
 * outside that range to 0 or 1; values needs at least two entries.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class MultiPointInterpolator implements Interpolator {
   public final float[] values;
   public final float step;

   public MultiPointInterpolator(float[] values) {
      this.values = values;
      this.step = 1.0F / (float)(values.length - 1);
   }

   @Override
   public final float getInterpolation(float input) {
      if (input >= 1.0F) {
         return 1.0F;
      } else if (input <= 0.0F) {
         return 0.0F;
      } else {
         float[] points = this.values;
         // With 5 values and input 0.6, 4 * 0.6 = 2.4 gives index 2 and step 0.25, so the result
         // lies (0.6 - 0.5) / 0.25 = 0.4 of the way from values[2] to values[3].
         int index = Math.min((int)((float)(points.length - 1) * input), points.length - 2);
         float step = this.step;
         float start = points[index];
         float end = points[index + 1];
         float position = (float)index;
         return (end - start) * ((input - position * step) / step) + start;
      }
   }
}
