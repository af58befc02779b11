/*
 * Declares a layout type that extends RevealLayoutBase and also implements CircularRevealView,
 * overriding that interface's reveal cache build and destroy calls, its scrim color and overlay
 * drawable accessors, and its reveal info getter and setter.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class CircularRevealLayout extends RevealLayoutBase implements CircularRevealView {
    @Override
    public final void buildCircularRevealCache() {
        throw null;
    }

    @Override
    public final void destroyCircularRevealCache() {
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    public CircularRevealView.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int i) {
        throw null;
    }

    @Override
    public void setRevealInfo(CircularRevealView.RevealInfo revealInfo) {
        throw null;
    }
}
