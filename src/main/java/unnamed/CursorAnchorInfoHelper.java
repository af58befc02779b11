package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoHelper {
    public static final CursorAnchorInfo.Builder addTextBounds(CursorAnchorInfo.Builder builder,
            androidx.compose.ui.text.h textLayoutResult, Rect2 rect) {
        // An empty rect adds nothing and returns the builder unchanged.
        if (rect.isEmpty()) {
            return builder;
        }
        int lineForVerticalPosition = textLayoutResult.b_3.c(rect.top);
        int lineForVerticalPosition2 = textLayoutResult.b_3.c(rect.bottom);

        // If the first line index exceeds the last, no bounds are added.
        if (lineForVerticalPosition > lineForVerticalPosition2) {
            return builder;
        }
        while (true) {
            CursorAnchorInfoApi33Helper.addVisibleLineBounds(
                builder,
                textLayoutResult.g(lineForVerticalPosition),
                textLayoutResult.b_3.d(lineForVerticalPosition),
                textLayoutResult.h(lineForVerticalPosition),
                textLayoutResult.b_3.b(lineForVerticalPosition)
            );
            if (lineForVerticalPosition == lineForVerticalPosition2) {
                return builder;
            }
            lineForVerticalPosition++;
        }
    }
}
