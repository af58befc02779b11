/*
 * Draws a filled circle centred horizontally under a line of text, using the line's own Paint and
 * restoring that Paint's colour afterwards so the text keeps its colour.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public final class CircleBackgroundSpan implements LineBackgroundSpan {
    public final float radius;
    /**
     * A colour of 0 means no override, so drawBackground keeps whatever colour the Paint already
     * has.
     */
    public final int color;

    public CircleBackgroundSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }

    public CircleBackgroundSpan(int color, float radius) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final void drawBackground(Canvas canvas,
                                     Paint paint,
                                     int left,
                                     int right,
                                     int top,
                                     int baseline,
                                     int bottom,
                                     CharSequence text,
                                     int start,
                                     int end,
                                     int lineNum) {
        int originalColor = paint.getColor();
        if (this.color != 0) {
            paint.setColor(this.color);
        }
        // Integer midpoint: left 0 and right 101 give 50; with bottom 50 and radius 4 the centre
        // is (50, 54), so the circle's top touches the line's bottom.
        int centerX = (left + right) / 2;
        float centerY = bottom + this.radius;
        canvas.drawCircle(centerX, centerY, this.radius, paint);
        paint.setColor(originalColor);
    }
}
