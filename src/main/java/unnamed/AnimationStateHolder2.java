/*
 * Implements ZoomController and ScopeCallbacks. onEnter has an empty body. onExit, onCancel and
 * isAttached each begin by calling getDelegate, so every path through them first goes through that
 * accessor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationStateHolder2 implements ZoomController, ScopeCallbacks {
    @Override
    public final void onEnter() {}

    @Override
    public final void onExit() {
        getDelegate();
        throw null;
    }

    @Override
    public final void onCancel() {
        getDelegate();
        throw null;
    }

    @Override
    public final void setListener(ScreenListener listener) {
        throw null;
    }

    @Override
    public final float getZoom() {
        throw null;
    }

    public final boolean isAttached() {
        getDelegate().getClass();
        if (Intrinsics.areEqual(null, this)) {
            getDelegate().getClass();
            throw null;
        }
        throw null;
    }

    public final AnimationDelegate getDelegate() {
        throw null;
    }
}
