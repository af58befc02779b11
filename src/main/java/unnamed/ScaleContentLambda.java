package unnamed;

import com.daldario.purecloud.wfmandroid.views.TorScaleViewKt;

public final class ScaleContentLambda implements Function2 {
    public static final ScaleContentLambda INSTANCE = new ScaleContentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        // Only the low two bits of changed are tested below.
        int changed = ((Number) changedArg).intValue();
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed & 3) == 2) {
            if (composer.t()) {
                composer.x();
                return KotlinUnit.INSTANCE;
            }
        }

        ScaleContextData.Style.Legend legend = ((ScaleContextData.Style.Legend) null).defaultLegend;
        // Fills the pattern with the requested-hours label first, then the available-balance
        // label.
        Object[] args = new Object[]{
                LabelResolver.toLabel(StringResourceHolder.torScaleContextLegendRequestedHours), LabelResolver.toLabel(StringResourceHolder.torScaleContextLegendAvailableBalance)};
        // The labels are passed as available balance then requested hours, the reverse of the args
        // order. 8 is the changed mask passed to the callee.
        TorScaleViewKt.torScaleContext(new ScaleContextData(legend, 0.25D, LabelResolver.toLabel(StringResourceHolder.torScaleContextLegendAvailableBalance), LabelResolver.toLabel(StringResourceHolder.torScaleContextLegendRequestedHours), DateTimeFormats.formatPattern(((ScaleContextData.Style.Legend) null).pattern, args)), composer, 8);
        return KotlinUnit.INSTANCE;
    }
}
