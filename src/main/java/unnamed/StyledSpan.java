/*
 * Text span that copies a SpanStyle onto the TextPaint at draw time. FillStyle switches the paint
 * to fill; StrokeStyle sets stroke mode along with width, miter, join, cap and path effect.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StyledSpan extends CharacterStyle implements UpdateAppearance {
    public final SpanStyle style;

    public StyledSpan(SpanStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            SpanStyle objStyle = this.style;
            // FillStyle is matched by equality; any style that is neither FillStyle nor a
            // StrokeStyle leaves the paint unchanged.
            if (Intrinsics.areEqual(objStyle, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (objStyle instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle drawStyle = (StrokeStyle) objStyle;
                textPaint.setStrokeWidth(drawStyle.width);
                textPaint.setStrokeMiter(drawStyle.miter);
                int joinValue = drawStyle.join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code, such as 3,
                // falls back to MITER.
                Paint.Join join = JoinMapper.matches(joinValue, 0) ? Paint.Join.MITER : JoinMapper.matches(joinValue, 1) ? Paint.Join.ROUND : JoinMapper.matches(joinValue, 2) ? Paint.Join.BEVEL : Paint.Join.MITER;
                textPaint.setStrokeJoin(join);
                int capValue = drawStyle.cap;
                // Cap codes follow the same pattern, with unknown codes falling back to BUTT.
                Paint.Cap cap = CapMapper.matches(capValue, 0) ? Paint.Cap.BUTT : CapMapper.matches(capValue, 1) ? Paint.Cap.ROUND : CapMapper.matches(capValue, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
                textPaint.setStrokeCap(cap);
                DashPathHolder dashPathHolder = drawStyle.pathEffect;
                // A missing holder sets a null path effect, which clears any effect left on the
                // paint.
                textPaint.setPathEffect(dashPathHolder != null ? dashPathHolder.pathEffect : null);
            }
        }
    }
}
