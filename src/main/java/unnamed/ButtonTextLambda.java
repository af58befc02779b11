/*
 * Singleton composable body for a button that shows the localized cancel-trade label as text and
 * returns the Kotlin unit object when done.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

public final class ButtonTextLambda implements Function3 {
    public static final ButtonTextLambda INSTANCE = new ButtonTextLambda();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ButtonScope scope = (ButtonScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Nothing is emitted when the changed flags show no relevant change and the composer
        // allows skipping; otherwise the text is composed again.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.b(StringResources.stringResource(Strings.cancelTradeLabel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return KotlinUnit.INSTANCE;
    }
}
