/*
 * Chooses the ripple color and alpha for Compose Material from the current content color and
 * whether the theme is light, both read from composition locals. Each method calls composer.L
 * before its reads and composer.D before it returns, in that order.
 */
package unnamed;

import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.RippleKt;
import androidx.compose.runtime.Composer;

public final class ContentTintProvider implements RippleStyle {
    public static final ContentTintProvider instance = new ContentTintProvider();

    @Override
    @ComposableMarker
    public final long defaultColor(Composer composer) {
        composer.L(-1599906584);
        long contentColor = ((UiColor) composer.consume(ContentColorKt.LocalContentColor)).value;
        boolean isLight = ((ColorPalette) composer.consume(ColorsKt.LocalColors)).isLightTheme();
        // The relative luminance ranges from 0 to 1, and 0.5 is the cut-off both methods use.
        float luminance = MutableStateFlowFactory.luminance(contentColor);
        // Dark content on a dark theme falls back to white.
        long color = !isLight && luminance < 0.5 ? UiColor.WHITE : contentColor;
        composer.D();
        return color;
    }

    @Override
    @ComposableMarker
    public final RippleAlphaValues rippleAlpha(Composer composer) {
        composer.L(112776173);
        long contentColor = ((UiColor) composer.consume(ContentColorKt.LocalContentColor)).value;
        // On a light theme, content luminance above 0.5 picks RippleKt.e and anything else picks
        // f. A dark theme always picks g, whatever the content color.
        RippleAlphaValues rippleAlpha = ((ColorPalette) composer.consume(ColorsKt.LocalColors)).isLightTheme() ? MutableStateFlowFactory.luminance(contentColor) > 0.5d ? RippleKt.e : RippleKt.f : RippleKt.g;
        composer.D();
        return rippleAlpha;
    }
}
