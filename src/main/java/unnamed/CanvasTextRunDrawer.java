/*
 * Singleton that forwards text runs to Canvas.drawTextRun, with one overload for a CharSequence
 * range and one for a char array.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CanvasTextRunDrawer {

    public static final CanvasTextRunDrawer INSTANCE = new CanvasTextRunDrawer();

    public final void drawTextRun(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            int contextStart,
            int contextEnd,
            float x,
            float y,
            boolean isRtl,
            Paint paint
    ) {
        // Canvas needs contextStart <= start <= end <= contextEnd, with end exclusive; the text
        // outside the run is used only for shaping.
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    public final void drawCharTextRun(
            Canvas canvas,
            char[] text,
            int contextStart,
            int start,
            int count,
            int contextCount,
            float x,
            float y,
            boolean isRtl,
            Paint paint
    ) {
        // Arguments go by position, so the four ints fill Canvas's index, count, contextIndex and
        // contextCount in that order, whatever their names here.
        canvas.drawTextRun(text, contextStart, start, count, contextCount, x, y, isRtl, paint);
    }
}
