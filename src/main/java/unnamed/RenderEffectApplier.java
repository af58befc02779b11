package unnamed;

import android.view.View;

public final class RenderEffectApplier {
    public static final RenderEffectApplier instance;

    public final void applyRenderEffect(View view, EffectSource effect) {
        // A null effect passes null, clearing the view's current render effect.
        view.setRenderEffect(effect != null ? effect.toRenderEffect() : null);
    }

    static {
        instance = new RenderEffectApplier();
    }
}
