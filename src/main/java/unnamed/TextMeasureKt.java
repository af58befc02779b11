/*
 * Builds a paragraph from text, style, density and font resolver, and packs two values read from
 * it into one long through ComposeState.pack.
 */
package unnamed;

import androidx.compose.ui.text.AndroidParagraph;

import kotlin.collections.EmptyList;

public final class TextMeasureKt {
    public static final String sampleText = StringHelper.repeat("H", 10);

    public static final long measureTextSize(ResolvedTextStyle resolvedTextStyle, DensityScope density, androidx.compose.ui.text.font.e.a fontFamilyResolver, String text, int i) {
        AndroidParagraph paragraph = androidx.compose.ui.text.e.a(text, resolvedTextStyle, Preconditions.create(0, 0, 15), density, fontFamilyResolver, EmptyList.y, i, 64);
        return ComposeState.pack(SizeConverter.convert(paragraph.a_4.b()), SizeConverter.convert(paragraph.d()));
    }

    public static long measureDefaultSize(ResolvedTextStyle resolvedTextStyle, DensityScope density, androidx.compose.ui.text.font.e.a fontFamilyResolver) {
        // Always measures sampleText with i = 1, so only the style, density and resolver change
        // the result.
        return measureTextSize(resolvedTextStyle, density, fontFamilyResolver, sampleText, 1);
    }
}
