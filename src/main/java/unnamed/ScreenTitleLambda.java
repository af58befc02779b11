/*
 * Stateless composable lambda, shared as INSTANCE, that shows the preview-shift title text
 * resolved from string resources, with weight FontWeight.B.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

public final class ScreenTitleLambda implements Lambda2 {
    public static final ScreenTitleLambda INSTANCE = new ScreenTitleLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed argument equal 2 and the composer allows skipping,
        // the group is skipped and no text is emitted; any other value composes the title.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String resolveString = StringResources.resolveString(StringResourceHolder.previewShiftTitle, composer);
            FontWeight weight = FontWeight.B;
            TextKt.Text(resolveString, androidx.compose.ui.platform.h.a(androidx.compose.ui.c.a.y, "screenTitle"), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131036);
        }
        return KotlinUnit.INSTANCE;
    }
}
