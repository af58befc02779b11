/*
 * Accessibility iterator that moves by visual lines of laid-out text. following and preceding map
 * an offset to a line index and decide whether to stay on that line or step to the neighbouring
 * one. findBoundary turns a line index into its first or last character offset, depending on
 * whether the requested direction matches the paragraph direction. All three read the shared
 * layoutResult.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * layoutResult must be assigned before following, preceding or findBoundary runs. While it
 * is null, each of them stops at its null check.
 */
public final class TextBoundaryFinder extends androidx.compose.ui.platform.AccessibilityIterators.AbstractTextSegmentIterator {
    public androidx.compose.ui.text.TextLayoutResult layoutResult;
    /**
     * Static, so one slot is shared by every instance.
     */
    public static TextBoundaryFinder current;

    @Override
    public int[] following(int offset) {
        if (getText().length() <= 0) {
            return null;
        }
        // Offsets at or past the text length have nothing following and give null; negative
        // offsets start from the first line.
        if (offset < getText().length()) {
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            int lineStart = 0;
            if (offset >= 0) {
                androidx.compose.ui.text.TextLayoutResult layout = this.layoutResult;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                lineStart = layout.getLineForOffset(offset);
                if (findBoundary(lineStart, rtl) != offset) {
                    lineStart++;
                }
            } else {
                androidx.compose.ui.text.TextLayoutResult fallbackLayout = this.layoutResult;
                if (fallbackLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                // lineStart is still 0 here, so a negative offset maps to the line holding offset
                // 0.
                lineStart = fallbackLayout.getLineForOffset(lineStart);
            }
            androidx.compose.ui.text.TextLayoutResult boundsLayout = this.layoutResult;
            if (boundsLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            // Stepping past the last line leaves no following segment.
            if (lineStart >= boundsLayout.getLineCount()) {
                return null;
            }
            return getRange(findBoundary(lineStart, rtl), findBoundary(lineStart, ResolvedTextDirection.Ltr) + 1);
        }
        return null;
    }

    @Override
    public int[] preceding(int offset) {
        if (getText().length() <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        ResolvedTextDirection ltr = ResolvedTextDirection.Ltr;
        int lineStart = 0;
        if (offset <= getText().length()) {
            androidx.compose.ui.text.TextLayoutResult layout = this.layoutResult;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            lineStart = layout.getLineForOffset(offset);
            if (findBoundary(lineStart, ltr) + 1 != offset) {
                lineStart--;
            }
        } else {
            androidx.compose.ui.text.TextLayoutResult fallbackLayout = this.layoutResult;
            if (fallbackLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            // An offset past the end is treated as the end of the text, so the last line is used.
            lineStart = fallbackLayout.getLineForOffset(getText().length());
        }
        if (lineStart < 0) {
            return null;
        }
        return getRange(findBoundary(lineStart, ResolvedTextDirection.Rtl), findBoundary(lineStart, ltr) + 1);
    }

    /**
     * The offset parameter is used as a line index, passed to getLineStart and getLineEnd; the
     * result is a character offset.
     */
    public final int findBoundary(int offset, ResolvedTextDirection direction) {
        int boundary;
        androidx.compose.ui.text.TextLayoutResult lineLayout = this.layoutResult;
        if (lineLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int line = lineLayout.getLineStart(offset);
        androidx.compose.ui.text.TextLayoutResult directionLayout = this.layoutResult;
        if (directionLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // If the requested direction differs from the paragraph direction at the line start, the
        // line start offset is returned; otherwise the offset before the line end. For LTR text,
        // Rtl therefore gives the start and Ltr gives end − 1.
        if (direction != directionLayout.getParagraphDirection(line)) {
            androidx.compose.ui.text.TextLayoutResult otherLayout = this.layoutResult;
            if (otherLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            boundary = otherLayout.getLineStart(offset);
        } else {
            androidx.compose.ui.text.TextLayoutResult sameLayout = this.layoutResult;
            if (sameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            // getLineEnd with visibleEnd false counts trailing whitespace, so ranges built in
            // following and preceding include it, and their +1 turns this last offset back into an
            // exclusive end.
            boundary = sameLayout.getLineEnd(offset, false) - 1;
        }
        return boundary;
    }
}
