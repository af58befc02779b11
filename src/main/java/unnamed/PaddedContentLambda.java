/*
 * Composable body that takes a padding value and shows the loading container, with the shared
 * loading lambda, inside that padding.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

public final class PaddedContentLambda implements Function3 {
    public static final PaddedContentLambda INSTANCE = new PaddedContentLambda();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentPadding it = (ContentPadding) o;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) o1;
        int dirty = ((Number) o2).intValue();
        // When the low argument bits are clear, the check on the padding sets bit 4 or 2. The body
        // is skipped only when the masked value equals 18 and t() returns true.
        if ((((dirty & 6) == 0 ? dirty | (composer.K(it) ? 4 : 2) : dirty) & 0x13) == 18 && composer.t()) {
            composer.x();
        } else {
            LoadingContainer.show(true, PaddingKt.d(androidx.compose.ui.c.a.y, it), ComposableSingletons.LOADING_LAMBDA, composer, 390);
        }
        return KotlinUnit.INSTANCE;
    }
}
