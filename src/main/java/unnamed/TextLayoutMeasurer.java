/*
 * Measures one text with a given paint and direction code and caches the results. getMetrics
 * computes BoringLayout.Metrics once, through one factory on API 33 and above and another below.
 * getDesiredWidth builds on it, using the metrics width when present and otherwise
 * Layout.getDesiredWidth, then caches the result in desiredWidth, where NaN marks it as not yet
 * computed.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextLayoutMeasurer {
   public final CharSequence text;
   public final TextPaint paint;
   public final int textDirection;
   public float desiredWidth;
   public float width;
   /**
    * metrics may be null, as the null check in getDesiredWidth shows, so this flag rather than a
    * null test records that the computation ran.
    */
   public boolean metricsComputed;
   public BoringLayout.Metrics metrics;

   public TextLayoutMeasurer(CharSequence text, TextPaint paint, int textDirection) {
      this.text = text;
      this.paint = paint;
      this.textDirection = textDirection;
      this.desiredWidth = Float.NaN;
      this.width = Float.NaN;
   }

   public final BoringLayout.Metrics getMetrics() {
      if (!this.metricsComputed) {
         TextDirectionHeuristic textDirectionHeuristic = TextDirectionMapper.toHeuristic(this.textDirection);
         if (Build.VERSION.SDK_INT >= 33) {
            this.metrics = PlatformTextLayoutFactory.createBoringMetrics(this.text, this.paint, textDirectionHeuristic);
         } else {
            this.metrics = TextLayoutFactory.createBoringMetrics(this.text, this.paint, textDirectionHeuristic);
         }

         this.metricsComputed = true;
      }

      return this.metrics;
   }

   public final float getDesiredWidth() {
      float result;
      if (!Float.isNaN(this.desiredWidth)) {
         result = this.desiredWidth;
      } else {
         BoringLayout.Metrics boringMetrics = this.getMetrics();
         if (boringMetrics != null) {
            result = (float)boringMetrics.width;
         } else {
            result = (float)-1;
         }

         // A null metrics result is set to -1 so that this test sends it, like any negative width,
         // to Layout.getDesiredWidth, rounded up: 37.2 becomes 38.
         if (result < 0.0F) {
            result = (float)Math.ceil((double)Layout.getDesiredWidth(this.text, 0, this.text.length(), this.paint));
         }

         if (result != 0.0F) {
            boolean hasExtraSpan = false;
            CharSequence text = this.text;
            if (text instanceof Spanned) {
               Spanned spanned = (Spanned)text;
               if (PackingUtils.hasSpan(spanned, GZ.class) || PackingUtils.hasSpan(spanned, FZ.class)) {
                  hasExtraSpan = true;
               }
            }

            // A non-zero width gets one extra 0.5 when letter spacing is set or a GZ or FZ span is
            // present, never more than once.
            if (hasExtraSpan || this.paint.getLetterSpacing() != 0.0F) {
               result += 0.5F;
            }
         }

         this.desiredWidth = result;
      }

      return result;
   }
}
