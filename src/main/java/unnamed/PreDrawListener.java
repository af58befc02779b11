/*
 * Waits for a view to report a size. On each pre-draw pass it asks the resolver for one. Once a
 * size is available, it unregisters itself from the observer and calls u on scope with that size.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public boolean drawn;

    public final ViewSizeResolver<View> viewRef;
    public final ViewTreeObserver observer;
    public final kotlinx.coroutines.d scope;

    public PreDrawListener(ViewSizeResolver resolver, ViewTreeObserver viewTreeObserver, kotlinx.coroutines.d continuation) {
        this.viewRef = resolver;
        this.observer = viewTreeObserver;
        this.scope = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeResolver<View> resolver = this.viewRef;
        Size size = resolver.getSize();
        if (size != null) {
            resolver.removePreDrawListenerSafe(this.observer, this);
            // drawn makes sure u is called at most once, even if onPreDraw runs again after a size
            // was found.
            if (!this.drawn) {
                this.drawn = true;
                this.scope.u(size);
            }
        }
        // Returning true lets the current draw go ahead whether or not a size was found.
        return true;
    }
}
