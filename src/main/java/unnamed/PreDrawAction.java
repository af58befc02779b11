/*
 * Runs a given action once, just before the view's next draw, then unregisters itself from both
 * the draw and the attach callbacks. If the view detaches first, it unregisters without running
 * the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    /**
     * Reset on each attach, because a view's tree observer can change when it joins a window.
     */
    public ViewTreeObserver observer;
    public final Runnable action;

    public PreDrawAction(View view, Runnable action) {
        this.view = view;
        observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static void runOnPreDraw(View view, Runnable action) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        PreDrawAction preDrawAction = new PreDrawAction(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawAction);
        view.addOnAttachStateChangeListener(preDrawAction);
    }

    @Override
    public final boolean onPreDraw() {
        // A dead observer cannot remove listeners, so removal falls back to the view's current
        // observer.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
