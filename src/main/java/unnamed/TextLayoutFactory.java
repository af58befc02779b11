/*
 * Provides static helpers around Android's BoringLayout, which lays out single-line text. One
 * helper measures whether text qualifies, and the other builds the layout from those metrics. A
 * null from createBoringMetrics tells the caller to use another layout.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutFactory {
    /**
     * Forwards every argument in the same order to the BoringLayout constructor.
     */
    public static final BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int i2) {
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, includePad, truncateAt, i2);
    }

    public static final BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Right-to-left text never gets boring metrics
        if (!textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length())) {
            // isBoring also returns null when the text does not qualify, so callers must handle
            // null from both branches.
            return BoringLayout.isBoring(charSequence, textPaint, null);
        }
        return null;
    }
}
