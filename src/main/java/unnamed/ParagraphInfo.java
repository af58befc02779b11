/*
 * Records where one paragraph sits inside a larger text: its character range, its line range and
 * its vertical top and bottom. It converts offsets between text-wide and paragraph-local
 * coordinates. equals and hashCode cover all seven fields, so two instances are equal only when
 * every field matches.
 */
package unnamed;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.ranges.RangesKt;

public final class ParagraphInfo {
    public final float bottom;
    public final int endIndex;
    public final int endLineIndex;
    public final AndroidParagraph paragraph;
    public final int startIndex;
    public final int startLineIndex;
    public final float top;

    public ParagraphInfo(AndroidParagraph paragraph, int i, int i2, int i3, int i4, float f, float f2) {
        this.paragraph = paragraph;
        this.startIndex = i;
        this.endIndex = i2;
        this.startLineIndex = i3;
        this.endLineIndex = i4;
        this.top = f;
        this.bottom = f2;
    }

    /**
     * Clamps the index into [startIndex, endIndex] and then makes it relative. For example, with
     * startIndex 10 and endIndex 20, an index of 25 gives 10, an index of 5 gives 0, and an index
     * of 15 gives 5.
     */
    public final int toLocalOffset(int stringIndex) {
        int i = this.startIndex;
        int i2 = this.endIndex;
        return RangesKt.coerceIn(stringIndex, i, i2) - i;
    }

    /**
     * Shifts a local range to text-wide coordinates by adding startIndex to both packed ends. The
     * high 32 bits hold the start and the low 32 bits hold the end. With startIndex 10, the range
     * (2, 5) becomes (12, 15).
     */
    public final long translateRange(boolean needsLocalPositioning, long range) {
        // When local positioning is requested, the empty range at 0 is returned unshifted instead
        // of moving to startIndex.
        if (needsLocalPositioning) {
            long j = TextRangeKt.TextRange(0);
            if (range == j) {
                return j;
            }
        }
        int i3 = this.startIndex;
        return TextRangeKt.TextRange(((int) (range >> 32)) + i3, ((int) (range & 4294967295L)) + i3);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) other;
        if (!this.paragraph.equals(paragraphInfo.paragraph) || this.startIndex != paragraphInfo.startIndex || this.endIndex != paragraphInfo.endIndex || this.startLineIndex != paragraphInfo.startLineIndex || this.endLineIndex != paragraphInfo.endLineIndex) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.top, paragraphInfo.top) == 0) {
            return Float.compare(this.bottom, paragraphInfo.bottom) == 0;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds in every field that equals compares, so equal instances hash alike.
        return Float.hashCode(this.bottom) + HashUtils.combine(this.top, HashUtils.combineInt(this.endLineIndex, HashUtils.combineInt(this.startLineIndex, HashUtils.combineInt(this.endIndex, HashUtils.combineInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }
}
