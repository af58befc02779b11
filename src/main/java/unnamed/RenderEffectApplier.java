/*
 * Shared instance that sets a Compose RenderEffect on an Android View as its platform effect; a
 * null effect passes null, clearing the view's render effect.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.graphics.RenderEffect;

public final class RenderEffectApplier {
    public static final RenderEffectApplier instance;

    public final void applyRenderEffect(View view, RenderEffect effect) {
        view.setRenderEffect(effect != null ? effect.asAndroidRenderEffect() : null);
    }

    static {
        instance = new RenderEffectApplier();
    }
}
