/*
 * Composable body, shared as one singleton, that draws a TorScaleView for the Legend scale type.
 * It passes fixed legend labels for available balance and requested hours, plus a duration
 * description formatted from those same two labels.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import com.daldario.purecloud.wfmandroid.views.TorScaleViewKt;

public final class ScaleContentLambda implements Function2 {
    public static final ScaleContentLambda INSTANCE = new ScaleContentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return KotlinUnit.INSTANCE;
            }
        }

        ScaleContextData.ScaleType legend = ScaleContextData.ScaleType.Legend;
        // The format arguments put requested hours first and available balance second, the reverse
        // of the label order given to ScaleContextData.
        Object[] args = new Object[]{
                LabelResolver.toLabel(StringResourceHolder.torScaleContextLegendRequestedHours), LabelResolver.toLabel(StringResourceHolder.torScaleContextLegendAvailableBalance)};
        TorScaleViewKt.TorScaleView(new ScaleContextData(legend, 0.25D, LabelResolver.toLabel(StringResourceHolder.torScaleContextLegendAvailableBalance), LabelResolver.toLabel(StringResourceHolder.torScaleContextLegendRequestedHours), DateTimeFormats.formatPattern(StringResourceHolder.dateDurationTextDescription, args)), composer, 8);
        // The Kotlin unit singleton is returned on both the skip path and the draw path, because
        // Function2 must return an object.
        return KotlinUnit.INSTANCE;
    }
}
