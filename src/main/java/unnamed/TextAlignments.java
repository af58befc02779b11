/*
 * Sets two alignment constants once, when the class loads, by scanning the enum's values instead
 * of naming ALIGN_LEFT or ALIGN_RIGHT in code. If a name is absent, its field stays ALIGN_NORMAL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;

public final class TextAlignments {
    public static final Layout.Alignment LEFT_ALIGNMENT;
    public static final Layout.Alignment RIGHT_ALIGNMENT;

    // ALIGN_LEFT and ALIGN_RIGHT are looked up by name, falling back to ALIGN_NORMAL.
    static {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        // right starts from the same fallback as left, so each field is replaced independently.
        Layout.Alignment right = left;
        int i = 0;
        int count = alignments.length;
        while (true) {
            if (i >= count) {
                break;
            }
            Layout.Alignment alignment = alignments[i];
            // A name matches at most one branch; if neither appears, both fields end up as
            // ALIGN_NORMAL.
            boolean isLeft = Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT");
            if (isLeft) {
                left = alignment;
            } else {
                boolean isRight = Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT");
                if (isRight) {
                    right = alignment;
                }
            }
            i++;
        }
        LEFT_ALIGNMENT = left;
        RIGHT_ALIGNMENT = right;
    }
}
