/*
 * Supplies a ripple colour and ripple opacity for composables, both derived from the single base
 * colour in ColorPalette.
 */
package unnamed;

import androidx.compose.material.ripple.RippleThemeKt;

public final class DefaultRippleTheme implements RippleStyle {
    public static final DefaultRippleTheme INSTANCE = new DefaultRippleTheme();

    @Override
    @SerializerMarker
    public final long contentColor(androidx.compose.runtime.b composer) {
        // composer.L with a fixed key and composer.D bracket the body; they must stay paired.
        composer.L(2042140174);
        long color = ColorPalette.baseColor;
        final long result = color;
        MutableStateFlowFactory.luminance(color);
        composer.D();
        return result;
    }

    @SerializerMarker
    @Override
    public final RippleOpacity defaultRipple(androidx.compose.runtime.b composer) {
        composer.L(-1629816343);
        // The choice rests on whether the base colour's luminance exceeds 0.5; a luminance of
        // exactly 0.5 takes RippleThemeKt.c.
        RippleOpacity alpha = MutableStateFlowFactory.luminance(ColorPalette.baseColor) > 0.5 ?
                RippleThemeKt.b : RippleThemeKt.c;
        composer.D();
        return alpha;
    }
}
