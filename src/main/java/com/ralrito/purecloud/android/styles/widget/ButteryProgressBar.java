/*
 * Indeterminate progress bar that draws a row of bars, each half as wide as the one before, above
 * a fading shadow strip. The constructor reads the color, bar height and gap from styled
 * attributes and, outside edit mode, creates an endlessly repeating animator from 1 to 2. onLayout
 * derives the animation duration and the bar count from the view width. Attach and visibility
 * changes start or cancel the animator, whose updates invalidate the view so onDraw scales the bar
 * edges by the current value.
 */
package com.ralrito.purecloud.android.styles.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import unnamed.ProgressStyles;

public class ButteryProgressBar extends View {

    /**
     * Maps 0 to 0 and 1 to 1 but rises slowly at first, so 0.5 gives about 0.414 and the bars
     * speed up as they move.
     */
    public static class ExponentialInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float input) {
            return (float) Math.pow(2, input) - 1.0f;
        }
    }

    public final GradientDrawable gradientDrawable;

    public final Paint paint = new Paint();
    public final float density;
    public final int barHeight;
    public final int barOffset;

    /**
     * Stays 0 until the first changed layout, and while it is 0 the draw loop runs no times.
     */
    public int barCount;

    /**
     * Null in edit mode, where onDraw paints static bars at scale 1.
     */
    public ValueAnimator animator = null;

    public ButteryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        density = context.getResources().getDisplayMetrics().density;

        final int color;
        // Index 0 is the color (default holo_blue_light), 1 the bar height (default 4dp) and 2 the
        // gap (default 3dp). The finally block recycles the array even if a read throws.
        TypedArray array = context.obtainStyledAttributes(attrs,
                ProgressStyles.STYLEABLE);
        try {
            color = array.getColor(
                    0,
                    context.getResources().getColor(
                            android.R.color.holo_blue_light));
            barHeight = array.getDimensionPixelSize(1,
                    Math.round(4 * density));
            barOffset = array.getDimensionPixelSize(2,
                    Math.round(3 * density));
        } finally {
            array.recycle();
        }

        if (!isInEditMode()) {
            animator = new ValueAnimator();
            // The animated value multiplies every bar edge, so from 1 to 2 each bar slides into
            // the next bar's slot. With infinite repeats only cancel stops it.
            animator.setFloatValues(1f, 2f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }

        paint.setColor(color);

        // Shadow below the bars: the bar color at a low fixed alpha, fading out
        gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color & 0xffffff | 0x22000000, 0});
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            // The interpolator and listener are installed on each attach and both are cleared on
            // detach, so reattaching does not stack listeners.
            animator.setInterpolator(new ExponentialInterpolator());
            animator
                    .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            ButteryProgressBar.this.invalidate();
                        }
                    });
            // A hidden view does not start here, and onVisibilityChanged starts it later.
            if (getVisibility() == View.VISIBLE) {
                ValueAnimator anim = animator;
                if (anim != null) {
                    anim.start();
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator.setInterpolator(null);
            animator.removeAllUpdateListeners();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        final ValueAnimator anim = animator;

        // Nothing is drawn, not even the shadow, while an animator exists but has not started.
        if (anim != null && !anim.isStarted()) {
            return;
        }

        gradientDrawable.draw(canvas);

        float lastEdge = 1f;
        if (anim != null) {
            lastEdge = (Float) anim.getAnimatedValue();
        }
        // Example at width 1000 with 5 bars and value 1: w2 is 62, bar 0 spans 500 + gap - 62 to
        // 1000, and bar 1 ends at 2 * 250 - 62 = 438. Each bar ends where the wider one begins,
        // less the gap, and at value 2 every bar sits one slot further right.
        int w2 = getWidth() >> (barCount - 1);
        // Each bar is half as wide as the previous one, all scaled by the animated value
        for (int idx = 0; idx < barCount; idx++) {
            final int w = getWidth() >> (idx + 1);
            float nextEdge = w * lastEdge;
            float left = idx == 0 ? getWidth() + w2 : (2 * nextEdge);
            canvas.drawRect((nextEdge + barOffset) - w2, 0, left - w2,
                    barHeight, paint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        if (changed) {
            int w = getWidth();
            // The shadow runs from the bottom of the bars down to 30dp in pixels minus the bar
            // height.
            gradientDrawable.setBounds(0, barHeight, w, (int) (30 * density - barHeight));

            // At 300dp wide the factor is 0, giving 500ms and 5 bars. At 1200dp it is 3, giving
            // 950ms and (int) 6.5 = 6 bars, and at 150dp it is -0.5, giving 425ms and (int) 4.75 =
            // 4 bars.
            final float widthFactor = w / density / 300 - 1;
            final float barDuration = 1 + 0.3f * widthFactor;
            final float barNrFactor = 1 + 0.1f * widthFactor;

            if (animator != null) {
                animator.setDuration((int) (500 * barDuration));
            }
            barCount = (int) (5 * barNrFactor);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible starts the animation, and any other visibility cancels it.
        if (visibility == View.VISIBLE) {
            final ValueAnimator anim = animator;
            if (anim != null) {
                anim.start();
            }
        } else {
            final ValueAnimator anim = animator;
            if (anim != null) {
                anim.cancel();
            }
        }
    }

}
