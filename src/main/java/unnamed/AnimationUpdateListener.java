/*
 * Drives a ring drawable from an animator. On each frame it reads the animated float, updates the
 * ring state's color for it, applies it as progress to the drawable and requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final RingDrawable drawable;
  public final RingDrawable.RingState state;

  public AnimationUpdateListener(RingDrawable drawable, RingDrawable.RingState state) {
    this.drawable = drawable;
    this.state = state;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values, or this cast throws.
    float f = (Float) animation.getAnimatedValue();
    RingDrawable sl = this.drawable;
    RingDrawable.RingState aVar = this.state;
    RingDrawable.updateColor(f, aVar);
    sl.applyProgress(f, aVar, false);
    sl.invalidateSelf();
  }
}
