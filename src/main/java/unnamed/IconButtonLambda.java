/*
 * Singleton composable body for a button that draws one icon with a localized content description.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconButtonLambda implements Function3 {
    public static final IconButtonLambda INSTANCE = new IconButtonLambda();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ButtonScope scope = (ButtonScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Nothing is emitted when the changed flags show no relevant change and the composer can
        // skip. Otherwise the drawable's painter, the description string and a modifier from
        // SizeKt.m with 12 are passed to IconKt.b.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.b(PackingUtils.painterResource(Drawables.buttonIcon, composer), StringResources.stringResource(Strings.tradeReviewSelectShiftContentDescription, composer), SizeKt.m(Modifier.Companion.$$INSTANCE, 12), 0L, composer, 384, 8);
        }
        return KotlinUnit.INSTANCE;
    }
}
