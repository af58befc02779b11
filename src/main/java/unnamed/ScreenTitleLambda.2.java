/*
 * Singleton composable body that shows the localized trade review title with the test tag
 * screenTitle, so UI tests can find it.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;

public final class ScreenTitleLambda implements Function2 {
    public static final ScreenTitleLambda INSTANCE = new ScreenTitleLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only two changed bits are checked because there is no scope parameter. When they show no
        // change and the composer can skip, nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.b(StringResources.stringResource(Strings.tradeReviewTitle, composer), TestTagKt.testTag(Modifier.Companion.$$INSTANCE, "screenTitle"), 0L, 0L, null, FontWeight.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131036);
        }
        return KotlinUnit.INSTANCE;
    }
}
