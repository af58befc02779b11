/*
 * A FrameLayout that implements CircularRevealView. Each reveal method ends in throw null, which
 * raises a NullPointerException when it is reached. The protected no-argument constructor passes a
 * null Context to FrameLayout.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class RevealLayout extends FrameLayout implements CircularRevealView {
    @Override
    public final void buildRevealCache() {
        throw null;
    }

    @Override
    public final void destroyRevealCache() {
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
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Override
    public void setRevealInfo(CircularRevealView.RevealInfo revealInfo) {
        throw null;
    }

    protected RevealLayout() {
        super(null);
    }
}
