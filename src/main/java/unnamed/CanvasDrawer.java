/*
 * Exposes Canvas drawing calls as plain methods on one shared instance. Each takes the target
 * canvas as its first argument and forwards the remaining arguments unchanged, with no checks or
 * state of its own.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.text.MeasuredText;

public final class CanvasDrawer {
    public static final CanvasDrawer INSTANCE = new CanvasDrawer();

    /**
     * disableZ closes the span opened by enableZ; callers pair the two around drawRenderNode calls
     * whose nodes are to be ordered by Z.
     */
    public final void disableZ(Canvas $this$disableZ) {
        $this$disableZ.disableZ();
    }

    public final void drawColorWithBlend(Canvas $this$drawColorWithBlend, int color, BlendMode mode) {
        $this$drawColorWithBlend.drawColor(color, mode);
    }

    /**
     * The long color is a packed color value that carries its own color space, unlike the int
     * overload used with a blend mode above.
     */
    public final void drawColorLong(Canvas $this$drawColorLong, long color) {
        $this$drawColorLong.drawColor(color);
    }

    public final void drawColorLongWithBlend(Canvas $this$drawColorLongWithBlend, long color, BlendMode blendMode) {
        $this$drawColorLongWithBlend.drawColor(color, blendMode);
    }

    public final void drawDoubleRoundRectRadii(Canvas $this$drawDoubleRoundRectRadii, RectF outerRect, float outerRx, float outerRy, RectF innerRect, float innerRx, float innerRy, Paint paint) {
        $this$drawDoubleRoundRectRadii.drawDoubleRoundRect(outerRect, outerRx, outerRy, innerRect, innerRx, innerRy, paint);
    }

    /**
     * Draws the region between the outer and inner rounded rectangles; each radii array holds an x
     * and a y radius per corner, eight values in all.
     */
    public final void drawDoubleRoundRectArrays(Canvas $this$drawDoubleRoundRectArrays, RectF outer, float[] outerRadii, RectF inner, float[] innerRadii, Paint paint) {
        $this$drawDoubleRoundRectArrays.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
    }

    public final void drawRenderNode(Canvas $this$drawRenderNode, RenderNode renderNode) {
        $this$drawRenderNode.drawRenderNode(renderNode);
    }

    /**
     * start and end pick the characters drawn, while the wider contextStart..contextEnd range is
     * used for shaping them.
     */
    public final void drawMeasuredTextRun(Canvas $this$drawMeasuredTextRun, MeasuredText text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
        $this$drawMeasuredTextRun.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    public final void enableZ(Canvas $this$enableZ) {
        $this$enableZ.enableZ();
    }
}
