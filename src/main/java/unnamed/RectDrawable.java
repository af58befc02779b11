/*
 * Shape drawable whose state carries a rectangle. The RectClipDrawable variant draws the inherited
 * shape with that rectangle clipped out, leaving a hole, and falls back to a plain draw when the
 * rectangle is empty. RectState.newDrawable creates such a drawable bound to its state, and
 * setRect updates the rectangle in place and redraws only when a coordinate actually changes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RectDrawable extends ShapeBackgroundDrawable {

    public static final int FLAGS_NONE = 0;
    /**
     * Assigned by newDrawable and replaced by mutate; setRect and the clip drawable read it
     * without a null check.
     */
    public RectState state;

    @TargetApi(18)
    public static final class RectClipDrawable extends RectDrawable {

        public RectClipDrawable(ShapeState state) {
            super(state);
        }

        @Override
        public final void drawShape(Canvas canvas) {
            if (this.state.rect.isEmpty()) {
                super.drawShape(canvas);
                return;
            }
            // save and restore confine the clip to this draw, so later drawing on the same canvas
            // is not clipped.
            canvas.save();
            canvas.clipOutRect(this.state.rect);
            super.drawShape(canvas);
            canvas.restore();
            return;
        }
    }

    public static final class RectState extends ShapeState {
        public final RectF rect;

        public RectState(ShapeAppearance shapeAppearance, RectF rectF) {
            super(shapeAppearance);
            this.rect = rectF;
        }

        public RectState(RectState rectState) {
            super(rectState);
            this.rect = rectState.rect;
        }

        @Override
        public final Drawable newDrawable() {
            RectClipDrawable drawable = new RectClipDrawable(this);
            drawable.state = this;
            drawable.invalidateSelf();
            return drawable;
        }
    }

    public RectDrawable(ShapeState shapeState) {
        super(shapeState);
    }

    @Override
    public final Drawable mutate() {
        this.state = new RectState(this.state);
        return this;
    }

    public final void setRect(float left, float top, float right, float bottom) {
        RectF rectF = this.state.rect;
        // Example: with the rect at (0, 0, 10, 10), setRect(0, 0, 10, 10) does nothing, while
        // setRect(0, 0, 12, 10) updates the rect and calls invalidateSelf.
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            this.state.rect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
