/*
 * Adds to a CursorAnchorInfo builder the bounds of every text line that the given rectangle
 * vertically spans. Each line's left, top, right and bottom come from the text layout.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

public final class CursorAnchorInfoHelper {
    public static final CursorAnchorInfo.Builder addTextBounds(CursorAnchorInfo.Builder builder,
            TextLayoutResult textLayoutResult, Rect rect) {
        // An empty rectangle adds no bounds.
        if (rect.isEmpty()) {
            return builder;
        }
        int lineForVerticalPosition = textLayoutResult.getMultiParagraph().getLineForVerticalPosition(rect.getTop());
        int lineForVerticalPosition2 = textLayoutResult.getMultiParagraph().getLineForVerticalPosition(rect.getBottom());

        // If the top maps to a later line than the bottom, nothing is added.
        if (lineForVerticalPosition > lineForVerticalPosition2) {
            return builder;
        }
        while (true) {
            builder.addVisibleLineBounds(
                textLayoutResult.getLineLeft(lineForVerticalPosition),
                textLayoutResult.getMultiParagraph().getLineTop(lineForVerticalPosition),
                textLayoutResult.getLineRight(lineForVerticalPosition),
                textLayoutResult.getMultiParagraph().getLineBottom(lineForVerticalPosition)
            );
            if (lineForVerticalPosition == lineForVerticalPosition2) {
                return builder;
            }
            lineForVerticalPosition++;
        }
    }
}
