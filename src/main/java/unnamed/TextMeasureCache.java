/*
 * Computes height constraints for a given number of text lines from two cached text measurements.
 * Instances are reused when they match on layout direction, style, density and font resolver.
 * obtain checks the caller's instance first, then the static sharedInstance, and builds a new one
 * only when neither matches. measureOffset measures lazily on first use and keeps both values for
 * later calls.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextMeasureCache {
    /**
     * The most recently built instance from obtain; it is replaced whenever a new one is created.
     */
    public static TextMeasureCache sharedInstance;
    public final LayoutDirection layoutDirection;
    public final ResolvedTextStyle resolvedStyle;
    public final DensityAndFontScale densityScale;
    public final androidx.compose.ui.text.font.e.a fontFamilyResolver;
    public final ResolvedTextStyle textStyle;
    /**
     * NaN until the first measureOffset call; both cached values are filled together.
     */
    public float cachedWidthPerChar;
    public float cachedBaseline;

    public TextMeasureCache(LayoutDirection layoutDirection, ResolvedTextStyle resolvedStyle, DensityAndFontScale densityScale, androidx.compose.ui.text.font.e.a fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.resolvedStyle = resolvedStyle;
        this.densityScale = densityScale;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = androidx.compose.ui.text.i.a(resolvedStyle, layoutDirection);
        this.cachedWidthPerChar = Float.NaN;
        this.cachedBaseline = Float.NaN;
    }

    public final long measureOffset(long width, int startIndex) {
        float currentBaseline = this.cachedBaseline;
        float currentWidthPerChar = this.cachedWidthPerChar;
        int result;
        // Measure one and two lines once and cache the results
        if (Float.isNaN(currentBaseline) || Float.isNaN(currentWidthPerChar)) {
            String headerTemplate = Separators.HEADER_RULE;
            currentBaseline = androidx.compose.ui.text.e.a(headerTemplate, this.textStyle, CommonUtils.constraintsOf(0, 0, 15), this.densityScale, this.fontFamilyResolver, null, 1, 96).d();
            String headerBlock = Separators.HEADER_BLOCK;
            // The two-line d() minus the one-line d() gives the increment per extra line, and the
            // one-line value is kept as the base.
            currentWidthPerChar = androidx.compose.ui.text.e.a(headerBlock, this.textStyle, CommonUtils.constraintsOf(0, 0, 15), this.densityScale, this.fontFamilyResolver, null, 2, 96).d() - currentBaseline;
            this.cachedBaseline = currentBaseline;
            this.cachedWidthPerChar = currentWidthPerChar;
        }

        if (startIndex == 1) {
            // A single line uses the minimum height from the packed constraints in width,
            // unchanged.
            int i = ConstraintsValues.getMinHeight(width);
            result = i;
        } else {
            // Example: base 20, increment 18 and startIndex 3 give round(18 * 2 + 20) = 56, which
            // is then clamped to the range 0 through the maximum height, so a maximum of 50 yields
            // 50.
            int c = Math.round(currentWidthPerChar * (startIndex - 1) + currentBaseline);
            if (c < 0) {
                c = 0;
            }
            int k = ConstraintsValues.getMaxHeight(width);
            if (c > k) {
                c = k;
            }
            result = c;
        }

        // The width bounds and the maximum height pass through unchanged; only the minimum height
        // becomes the computed result.
        long truncated = CommonUtils.constraints(ConstraintsValues.getMinWidth(width), ConstraintsValues.getMaxWidth(width), result, ConstraintsValues.getMaxHeight(width));
        return truncated;
    }

    public static final class Factory {
        public static TextMeasureCache obtain(TextMeasureCache re, LayoutDirection layoutDirection, ResolvedTextStyle resolvedStyle, DensityScope densityScale, androidx.compose.ui.text.font.e.a fontFamilyResolver) {
            TextMeasureCache textMeasureCache;
            // A match needs identical layout direction and font resolver references, an equal
            // style and an equal density; font scale is not compared.
            if (re != null && layoutDirection == re.layoutDirection && Intrinsics.areEqual(resolvedStyle, re.resolvedStyle) && densityScale.getDensity() == re.densityScale.density && fontFamilyResolver == re.fontFamilyResolver) {
                textMeasureCache = re;
            } else {
                TextMeasureCache textMeasureCache2 = TextMeasureCache.sharedInstance;
                if (textMeasureCache2 != null && layoutDirection == textMeasureCache2.layoutDirection && Intrinsics.areEqual(resolvedStyle, textMeasureCache2.resolvedStyle) && densityScale.getDensity() == textMeasureCache2.densityScale.density && fontFamilyResolver == textMeasureCache2.fontFamilyResolver) {
                    textMeasureCache = textMeasureCache2;
                } else {
                    // A fresh instance stores the style already passed through i.a, and its
                    // constructor applies i.a again to derive textStyle.
                    ResolvedTextStyle newStyle = androidx.compose.ui.text.i.a(resolvedStyle, layoutDirection);
                    DensityAndFontScale newDensityScale = new DensityAndFontScale(densityScale.getDensity(), densityScale.getFontScale());
                    TextMeasureCache obj = new TextMeasureCache(layoutDirection, newStyle, newDensityScale, fontFamilyResolver);
                    textMeasureCache = obj;
                    sharedInstance = obj;
                }
            }

            return textMeasureCache;
        }
    }
}
