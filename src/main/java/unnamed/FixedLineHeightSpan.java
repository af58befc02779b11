/*
 * Line height span that rescales each line's font metrics so that ascent to descent spans the
 * requested height, rounded up to whole pixels.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override // android.text.style.LineHeightSpan
    public void chooseHeight(CharSequence charSequence, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int spanHeight = fm.descent - fm.ascent;
        // A zero or inverted metric height would make the ratio below divide by zero or flip sign,
        // so such lines are left unchanged.
        if (spanHeight <= 0) {
            return;
        }
        // Example: ascent -16 and descent 4 (height 20) with lineHeight 29.2 give 30; descent
        // becomes ceil(4 × 1.5) = 6 and ascent 6 − 30 = -24.
        int lineHeightInt = (int) (float) Math.ceil(lineHeight);
        // Scale the descent by the target/current height ratio, then place the ascent above it.
        fm.ascent = (fm.descent = (int) Math.ceil((double) fm.descent * (lineHeightInt * 1.0F / spanHeight))) - lineHeightInt;
    }
}
