/*
 * Wraps another drawable and forwards drawing, level, alpha, tint, padding and outline calls to
 * it, while fitting it into a centered square within the wrapper's bounds. WrapperState holds the
 * inner drawable and also serves as the ConstantState: newDrawable builds a fresh wrapper that
 * clones the inner drawable from its constant state and copies its bounds and level. The wrapper
 * registers itself as the inner drawable's callback, so invalidate and schedule requests are
 * passed upward with the wrapper as the source.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Each wrapper gets a new instance; getConstantState hands this object out, and newDrawable
     * copies from it into the next wrapper's own state.
     */
    public final WrapperState state;
    /**
     * Makes sure the inner drawable is mutated no more than once.
     */
    public boolean mutated;


    /**
     * With data, the source's inner drawable is cloned through its constant state, which must be
     * non-null or this throws; with null data, the drawable stays null and the constant-state
     * check is left pending.
     */
    public DrawableWrapper(WrapperState data, Resources resources) {
        this.state = new WrapperState();
        this.state.changingFlags = (data != null ? data.changingFlags : 0);
        Drawable drawable;
        if (data != null) {
            Drawable.ConstantState constantState = data.drawable.getConstantState();
            drawable = constantState.newDrawable(resources);
            // Registering as the callback sends the clone's invalidate and schedule requests
            // through this wrapper.
            drawable.setCallback(this);
            drawable.setBounds(data.drawable.getBounds());
            drawable.setLevel(data.drawable.getLevel());
        } else {
            drawable = null;
        }
        this.state.drawable = drawable;
        // The clone came from a constant state, so the check is already known to succeed and is
        // marked done.
        this.state.constantStateChecked = (data != null);
        this.state.canCreateConstantState = (data != null);
    }

    public DrawableWrapper(Drawable drawable) {
        // Reuses the null-data path, which leaves constantStateChecked false so getConstantState
        // probes the given drawable only when first asked.
        this(null, null);
        if (drawable != null) {
            drawable.setCallback(this);
        }
        this.state.drawable = drawable;
    }

    public final Drawable getDelegate() {
        return this.state.drawable;
    }

    @Override
    public final void draw(Canvas canvas) {
        // This and the other delegating methods call through getDelegate without a null check, so
        // they need a wrapped drawable to be set.
        this.getDelegate().draw(canvas);
    }

    @Override
    public final boolean onLevelChange(int level) {
        return this.getDelegate().setLevel(level);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.getDelegate().setAlpha(alpha);
    }

    @Override
    public final int getAlpha() {
        return this.getDelegate().getAlpha();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.getDelegate().setColorFilter(colorFilter);
    }

    @Override
    @Deprecated
    public final int getOpacity() {
        return this.getDelegate().getOpacity();
    }

    @Override
    public final boolean isStateful() {
        return this.getDelegate().isStateful();
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        this.getDelegate().setTintList(tint);
    }

    // Fits the wrapped drawable into a square centered within the bounds.
    @Override
    public final void onBoundsChange(Rect bounds) {
        // Half the difference between the sides is cut from each end of the longer side; for 100
        // by 61 bounds, delta is 19.5, so left moves in 19 and right moves in 20, which leaves a
        // 61 by 61 square.
        double delta = (double) Math.abs(bounds.height() - bounds.width()) / 2.0;
        // Equal sides fall to the else branch with delta 0, so the inner bounds equal the
        // wrapper's bounds.
        if (bounds.width() > bounds.height()) {
            Drawable drawable = this.state.drawable;
            if (drawable != null) {
                drawable.setBounds(bounds.left + (int) Math.floor(delta), bounds.top, bounds.right - (int) Math.ceil(delta), bounds.bottom);
            }
        } else {
            Drawable drawable = this.state.drawable;
            if (drawable != null) {
                drawable.setBounds(bounds.left, bounds.top + (int) Math.floor(delta), bounds.right, bounds.bottom - (int) Math.ceil(delta));
            }
        }

    }

    @Override
    public final boolean onStateChange(int[] state) {
        boolean isStateSet = this.getDelegate().setState(state);
        Rect bounds = this.getBounds();
        // The square fit is reapplied after every state change, whether or not the inner state
        // changed.
        this.onBoundsChange(bounds);
        return isStateSet;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.getDelegate().getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.getDelegate().getIntrinsicHeight();
    }

    @Override
    public final int getChangingConfigurations() {
        // Joins the base class's flags, the flags carried in state, and the inner drawable's own
        // flags.
        return super.getChangingConfigurations() | this.state.changingFlags | this.getDelegate().getChangingConfigurations();
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        Drawable.Callback callback = this.getCallback();
        if (callback != null) {
            // The wrapper, not the inner drawable, is reported upward, so the host sees the
            // wrapper as the drawable to redraw.
            callback.invalidateDrawable(this);
        }

    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        Drawable.Callback callback = this.getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, what, when);
        }

    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        Drawable.Callback callback = this.getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, what);
        }

    }

    @Override
    public final ConstantState getConstantState() {
        // The probe runs once, and the result is cached, so a wrapped drawable without a constant
        // state makes every later call return null.
        if (!this.state.constantStateChecked) {
            Drawable drawable = this.state.drawable;
            this.state.canCreateConstantState = drawable.getConstantState() != null;
            this.state.constantStateChecked = true;
        }
        if (this.state.canCreateConstantState) {
            // The flags are refreshed before the state is handed out, so clones carry the current
            // configuration mask.
            this.state.changingFlags = this.getChangingConfigurations();
            return this.state;
        }

        return null;
    }

    @Override
    public final Drawable mutate() {
        // The flag keeps repeated calls from mutating the inner drawable again; the inner drawable
        // is mutated only when the base mutate returns this wrapper.
        if (!this.mutated && super.mutate() == this) {
            this.getDelegate().mutate();
            this.mutated = true;
        }

        return this;
    }

    @Override
    public final void getOutline(Outline outline) {
        this.getDelegate().getOutline(outline);
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return this.getDelegate().getPadding(padding);
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        this.getDelegate().setVisible(visible, restart);
        // Visibility is forwarded to the inner drawable, but the base class's result is returned,
        // which tells whether this wrapper's own visibility changed.
        return super.setVisible(visible, restart);
    }

    /**
     * Each newDrawable call from this state builds a separate wrapper that gets its own copy of
     * the inner drawable.
     */
    public final static class WrapperState extends Drawable.ConstantState {
        public boolean constantStateChecked;
        public boolean canCreateConstantState;
        public Drawable drawable;
        public int changingFlags;

        @Override
        public final Drawable newDrawable() {
            return new DrawableWrapper(this, null);
        }

        @Override
        public final Drawable newDrawable(Resources resources) {
            return new DrawableWrapper(this, resources);
        }

        @Override
        public final int getChangingConfigurations() {
            return this.changingFlags;
        }
    }
}
