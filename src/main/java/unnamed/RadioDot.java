/*
 * Renders a dot whose colour follows selected and enabled, working through a Composer, plus the
 * size constants it uses. drawRadioDot combines changed and defaults into dirty bits, then either
 * skips and keeps its arguments or fills in defaults for modifier, enabled, source and colors. It
 * then picks a colour, builds or reuses a RadioDotDrawer and passes it with the modifier to
 * CanvasKt.a. Finally it attaches a RadioDotRestartBlock holding every argument to the scope
 * returned by W().
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class RadioDot {
    public static final float dotSize;
    public static final float gapSize;
    public static final float iconRadius;
    public static final float iconSize;
    public static final float thinPadding;

    public static final void drawRadioDot(boolean selected, Modifier modifier, boolean enabled, DataStreamSource source, RadioColors colors, Composer composer, int changed, int defaults) {
        ComposerImpl startRestartGroup = composer.q(711926346);
        int dirty;
        // With changed = 0 and c(selected) true, dirty becomes 4; if k(null) is also true, 32 is
        // added, giving 36.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.c(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.k(null) ? 32 : 16;
        }
        int dirtyWithEnabled = dirty | 384;
        int enabledDefault = defaults & 8;
        // When defaults has bit 8, dirty | 3456 is used and enabled is later forced to true.
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 3456;
        } else if ((changed & 3072) == 0) {
            dirtyWithEnabled |= startRestartGroup.c(enabled) ? 2048 : 1024;
        }
        int dirtyAll = dirtyWithEnabled | 24576;
        if ((196608 & changed) == 0) {
            dirtyAll = 90112 | dirtyWithEnabled;
        }
        DataStreamSource sourceResult;
        RadioColors colorsResult;
        Modifier modifierResult;
        // Skipping needs the masked dirty bits to equal 74898 and t() to return true; the caller's
        // source, colors and modifier are then kept and nothing is drawn in this call.
        if ((74899 & dirtyAll) == 74898 && startRestartGroup.t()) {
            startRestartGroup.x();
            sourceResult = source;
            colorsResult = colors;
            modifierResult = modifier;
        } else {
            startRestartGroup.q0();
            Object empty = Composer.Companion.a;
            Modifier companion = Modifier.Companion.y;
            int dirtyUpdated;
            // When bit 1 of changed is set and b0() is false, no defaults are applied and the
            // arguments are kept as passed.
            if ((changed & 1) != 0 && !startRestartGroup.b0()) {
                startRestartGroup.x();
                dirtyUpdated = dirtyAll & -458753;
                modifierResult = modifier;
                sourceResult = source;
                colorsResult = colors;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                startRestartGroup.L(-642659744);
                Object rememberedSource = startRestartGroup.f();
                if (rememberedSource == empty) {
                    rememberedSource = new RadioSourceHolder();
                    startRestartGroup.E(rememberedSource);
                }
                // Defaults bit 16 selects the remembered RadioSourceHolder, created and stored
                // through E only when f() returns Composer.Companion.a.
                sourceResult = (defaults & 16) != 0 ? (DataStreamSource) rememberedSource : source;
                startRestartGroup.U(false);
                // Selected and unselected colours both resolve from ColorAsset.Accent.
                ColorKey colorKey = ColorAsset.Accent;
                long selectedColor = ErrorUtils.resolveColor(colorKey, startRestartGroup);
                long unselectedColor = ErrorUtils.resolveColor(colorKey, startRestartGroup);
                CompositionLocalRef localColors = ColorsKt.a;
                long onSurface = ((ColorPalette) startRestartGroup.w(localColors)).getOnSurface();
                long contentColor = ((Color) startRestartGroup.w(ContentColorKt.a)).value;
                // Both themes end up with the same disabled alpha, the luminance is still computed
                if (((ColorPalette) startRestartGroup.w(localColors)).isLightTheme()) {
                    ColorMath.luminance(contentColor);
                } else {
                    ColorMath.luminance(contentColor);
                }
                long disabledColor = Color.c(0.38F, onSurface);
                // The remembered RadioColors is rebuilt when i() reports any of the three colours
                // or nothing is stored yet; defaults bit 32 selects it over the caller's colors.
                boolean colorsChanged = startRestartGroup.i(selectedColor) | startRestartGroup.i(unselectedColor) | startRestartGroup.i(disabledColor);
                Object rememberedColors = startRestartGroup.f();
                if (colorsChanged || rememberedColors == empty) {
                    rememberedColors = new RadioColors(selectedColor, unselectedColor, disabledColor);
                    startRestartGroup.E(rememberedColors);
                }
                colorsResult = (defaults & 32) != 0 ? (RadioColors) rememberedColors : colors;
                dirtyUpdated = -458753 & dirtyAll;
                // Defaults bit 4 replaces the modifier with Modifier.Companion.y.
                modifierResult = (defaults & 4) != 0 ? companion : modifier;
            }
            startRestartGroup.V();
            // Throws NullPointerException here if colorsResult is null, before any colour is read.
            colorsResult.getClass();
            startRestartGroup.L(1243421834);
            long dotColor;
            // A disabled dot uses disabledColor whatever selected is.
            if (!enabled) {
                dotColor = colorsResult.disabledColor;
            } else if (!selected) {
                dotColor = colorsResult.unselectedColor;
            } else {
                dotColor = colorsResult.selectedColor;
            }
            ValueState colorState;
            // An enabled dot goes through androidx.compose.animation.f.a with
            // AnimationSpecs.tween(100, 0, null, 6); a disabled one wraps the colour directly
            // through m.h.
            if (enabled) {
                startRestartGroup.L(1872507307);
                colorState = androidx.compose.animation.f.a(dotColor, AnimationSpecs.tween(100, 0, null, 6), startRestartGroup, 48, 12);
                startRestartGroup.D();
            } else {
                startRestartGroup.L(1872610010);
                colorState = androidx.compose.runtime.m.h(new Color(dotColor), startRestartGroup);
                startRestartGroup.D();
            }
            startRestartGroup.D();
            Modifier dotModifier = SizeKt.j(PaddingKt.e(SizeKt.t(modifierResult.b0(companion), Alignments.Companion.Center), thinPadding), iconSize);
            startRestartGroup.L(-642627657);
            // A new RadioDotDrawer is built when (dirtyUpdated & 14) == 4, K(colorState) is true,
            // or nothing is remembered yet; otherwise the stored drawer is reused.
            boolean drawerChanged = (dirtyUpdated & 14) == 4 | startRestartGroup.K(colorState);
            Object rememberedValue = startRestartGroup.f();
            if (drawerChanged || rememberedValue == empty) {
                rememberedValue = new RadioDotDrawer(selected, colorState);
                startRestartGroup.E(rememberedValue);
            }
            Transformer transformer = (Transformer) rememberedValue;
            startRestartGroup.U(false);
            CanvasKt.a(dotModifier, transformer, startRestartGroup, 0);
        }
        // The block carries the resolved modifier, source, colors and enabled flag along with the
        // original changed and defaults values.
        RecomposeScopeImpl endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RadioDotRestartBlock(selected, modifierResult, enabled, sourceResult, colorsResult, changed, defaults);
        }
    }

    
    static {
        thinPadding = 2;
        iconSize = 20;
        // Half of iconSize: 20 / 2 = 10.
        iconRadius = 20 / 2;
        gapSize = 2;
        dotSize = 7;
    }
}
