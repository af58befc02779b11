/*
 * Offers selection helpers for text layout that pass ranges around as longs, with the start in the
 * high 32 bits and the end in the low 32 bits. findWordBounds widens a range across neighbouring
 * space separators using isSpaceSeparator, isSpace and isPunctuation. getLineForOffset finds the
 * line for a point, allowing touch slop, and getOffsetAtPoint and getRangeOnLineBetween rely on
 * it. The two getRangeBetweenPoints variants each run two rectangle lookups through getOffsetAt or
 * getOffsetAtState and merge the results into one enclosing range.
 */
package unnamed;

import android.graphics.PointF;

import androidx.compose.foundation.text.LegacyTextFieldState;

public final class TextSelectionKt {
    /**
     * Packs the point's x and y into one long through OffsetFactory.
     */
    public static final long toOffset(PointF pointF) {
        return OffsetFactory.create(pointF.x, pointF.y);
    }

    /**
     * If the code point before start is a space separator and the one after end is a space or
     * punctuation, start moves back over space separators. If instead the code point after end is
     * a space separator and the one before start is a space or punctuation, end moves forward.
     * Otherwise the range is returned unchanged. Example: in "ab  " with the collapsed range
     * (4,4), the neighbour after the end is the default 10 and counts as a space, so start steps
     * back to 2 and the result is (2,4).
     */
    public static final long findWordBounds(long range, CharSequence charSequence) {
        int stable = TextRangeUtils2.stable;
        int start = (int) (range >> 32);
        int end = (int) (range & 0xffffffffL);
        int codePointAfter = 10;
        // Code point 10 stands in for a missing neighbour at either end of the text. isSpace
        // accepts it but isSpaceSeparator rejects it.
        int codePointBefore = start > 0 ? Character.codePointBefore(charSequence, start) : 10;
        if (end < charSequence.length()) {
            codePointAfter = Character.codePointAt(charSequence, end);
        }
        if (isSpaceSeparator(codePointBefore) && (isSpace(codePointAfter) || isPunctuation(codePointAfter))) {
            do {
                start -= Character.charCount(codePointBefore);
                // Stops at the start of the text so that Character.codePointBefore is never called
                // with index 0.
                if (start == 0) {
                    break;
                }
                codePointBefore = Character.codePointBefore(charSequence, start);
            } while (isSpaceSeparator(codePointBefore));
            return TextRangeFactory.create(start, end);
        } else if (!isSpaceSeparator(codePointAfter) || (!isSpace(codePointBefore) && !isPunctuation(codePointBefore))) {
            return range;
        } else {
            do {
                end += Character.charCount(codePointAfter);
                // Stops at the end of the text so that Character.codePointAt is never called at
                // the length.
                if (end == charSequence.length()) {
                    break;
                }
                codePointAfter = Character.codePointAt(charSequence, end);
            } while (isSpaceSeparator(codePointAfter));
            return TextRangeFactory.create(start, end);
        }
    }

    // Range covered by a thin strip through the center of the line between the two points
    public static final long getRangeOnLineBetween(androidx.compose.ui.text.h result, long start, long end,
                                                   CoordinateSpace coordinates, TouchConfig touchConfig) {
        long range;
        // Without a layout result or coordinates the method returns the ZERO range.
        if (result != null && coordinates != null) {
            long localStart = coordinates.toLocal(start);
            long localEnd = coordinates.toLocal(end);
            androidx.compose.ui.text.d paragraph = result.b_3;
            int startLine = getLineForOffset(paragraph, localStart, touchConfig);
            int line = getLineForOffset(paragraph, localEnd, touchConfig);
            if (startLine == -1) {
                if (line == -1) {
                    return TextRangeUtils2.ZERO;
                }
            } else {
                line = line != -1 ? Math.min(startLine, line) : startLine;
            }
            float top = paragraph.d(line);
            // The midpoint of the two per-line values, widened by 0.1 up and down. Together with
            // the smaller and larger x, it forms the thin rectangle that is queried for any
            // overlap.
            float centerY = (paragraph.b(line) + top) / 2;
            range = paragraph.f(new Rect2(Math.min(PackedOffset.getX(localStart), PackedOffset.getX(localEnd)), centerY - 0.1F,
                            Math.max(PackedOffset.getX(localStart), PackedOffset.getX(localEnd)), centerY + 0.1F),
                    0, TextDefaults.INSTANCE.anyOverlap);
        } else {
            range = TextRangeUtils2.ZERO;
        }
        return range;
    }

    public static final boolean isSpaceSeparator(int codePoint) {
        // A code point must first pass isSpace. Code point 10 and two character types are then
        // excluded.
        if (isSpace(codePoint)) {
            int type = Character.getType(codePoint);
            return (type == 14 || type == 13 || codePoint == 10) ? false : true;
        }
        return false;
    }

    public static final boolean isSpace(int codePoint) {
        // Code point 160 counts as a space in addition to anything Character.isWhitespace accepts.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isPunctuation(int codePoint) {
        // Returns true for seven Character.getType categories, checked one by one.
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isWordBoundary(androidx.compose.ui.text.h
                                                       result, int offset) {
        // Chooses between two comparisons depending on whether the offset equals either of the two
        // offsets computed for its line.
        int line = result.f(offset);
        return (offset == result.i(line) || offset == result.e(line, false)) ? result.j(offset) != result.a(offset) : result.a(offset) != result.a(offset - 1);
    }

    public static final long getRangeBetweenPointsInState(LegacyTextFieldState state, Rect2 startRect,
                                                          Rect2 endRect, int preferredAlignment) {
        // Returns ZERO if either rectangle resolves to a collapsed range. Otherwise the range
        // that encloses both lookups.
        long offsetAtState = getOffsetAtState(state, startRect, preferredAlignment);
        // Returns ZERO as soon as either lookup is collapsed, so the second lookup is skipped when
        // the first one fails.
        if (TextRangeUtils2.isCollapsed(offsetAtState)) {
            return TextRangeUtils2.ZERO;
        }
        long offsetAtState2 = getOffsetAtState(state, endRect, preferredAlignment);
        if (TextRangeUtils2.isCollapsed(offsetAtState2)) {
            return TextRangeUtils2.ZERO;
        }
        // Merges the two lookups into one range from the smaller start to the larger end. Example:
        // (2,5) and (4,9) give (2,9).
        int start = (int) (offsetAtState >> 32);
        int min = Math.min(start, (int) (offsetAtState2 >> 32));
        int end = (int) (offsetAtState & 0xffffffffL);
        end = Math.max(end, (int) (offsetAtState2 & 0xffffffffL));
        return TextRangeFactory.create(min, Math.max(end, end));
    }

    public static final long getRangeBetweenPoints(TextLayoutProvider container, Rect2 startRect,
                                                   Rect2 endRect, int preferredAlignment) {
        // Follows the same steps as getRangeBetweenPointsInState, but gets its layout and
        // coordinates from a TextLayoutProvider.
        long offsetAt = getOffsetAt(container, startRect, preferredAlignment);
        if (TextRangeUtils2.isCollapsed(offsetAt)) {
            return TextRangeUtils2.ZERO;
        }
        long offsetAt2 = getOffsetAt(container, endRect, preferredAlignment);
        if (TextRangeUtils2.isCollapsed(offsetAt2)) {
            return TextRangeUtils2.ZERO;
        }
        int start = (int) (offsetAt >> 32);
        int min = Math.min(start, (int) (offsetAt2 >> 32));
        int end = (int) (offsetAt & 0xffffffffL);
        end = Math.max(end, (int) (offsetAt2 & 0xffffffffL));
        return TextRangeFactory.create(min, Math.max(end, end));
    }

    public static final long getOffsetAtState(LegacyTextFieldState legacyTextFieldState, Rect2 rect,
                                              int granularity) {
        // Returns ZERO when the field has no layout mapper or no coordinates.
        TextOffsetMapper textOffsetMapper = legacyTextFieldState.d();
        androidx.compose.ui.text.d
                paragraph = textOffsetMapper != null ? textOffsetMapper.layoutResult.b_3 : null;
        CoordinateSpace coordinates = legacyTextFieldState.c();
        TextSettings textSettings = TextDefaults.INSTANCE.containsCenter;
        if (paragraph == null || coordinates == null) {
            return TextRangeUtils2.ZERO;
        }
        // Shifts the rectangle by the local position of the origin before the lookup, so that the
        // query runs in the layout's own coordinates.
        return paragraph.f(rect.translate(coordinates.toLocal(0L)), granularity, textSettings);
    }

    public static final long getOffsetAt(TextLayoutProvider container, Rect2 rect, int granularity) {
        androidx.compose.ui.text.h layoutResult = container.getLayoutResult();
        androidx.compose.ui.text.d
                paragraph = layoutResult != null ? layoutResult.b_3 : null;
        CoordinateSpace coordinates = container.getCoordinates();
        TextSettings textSettings = TextDefaults.INSTANCE.containsCenter;
        if (paragraph == null || coordinates == null) {
            return TextRangeUtils2.ZERO;
        }
        return paragraph.f(rect.translate(coordinates.toLocal(0L)), granularity, textSettings);
    }

    public static final int getOffsetAtPoint(androidx.compose.ui.text.d
                                                     paragraph, long position, CoordinateSpace coordinates,
                                             TouchConfig touchConfig) {
        // Returns -1 when there are no coordinates or when the point is outside every line,
        // including its slop.
        if (coordinates == null) {
            return -1;
        }
        long localPosition = coordinates.toLocal(position);
        int lineForOffset = getLineForOffset(paragraph, localPosition, touchConfig);
        if (lineForOffset == -1) {
            return -1;
        }
        float top = paragraph.d(lineForOffset);
        // Queries the paragraph with a position copied from the local point, using the line's
        // midpoint value so that the lookup falls inside the line.
        return paragraph.e(PackedOffset.copy((paragraph.b(lineForOffset) + top) / 2.0f, 1, localPosition));
    }

    public static final int getLineForOffset(androidx.compose.ui.text.d
                                                     paragraph, long position, TouchConfig touchConfig) {
        // The slop is 0 when there is no touch configuration, which means only exact hits count.
        float slop = touchConfig != null ? touchConfig.getTouchSlop() : 0.0f;
        int line = paragraph.c(PackedOffset.getY(position));
        // Rejects the point if y is more than slop outside the line's two values, if x is below
        // -slop, or if x is more than slop beyond d_3.
        if (PackedOffset.getY(position) < paragraph.d(line) - slop || PackedOffset.getY(position) > paragraph.b(line) + slop || PackedOffset.getX(position) < (-slop) || PackedOffset.getX(position) > paragraph.d_3 + slop) {
            return -1;
        }
        return line;
    }
}
