package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Passes animation start and end on to the reveal view; cancel and repeat keep the adapter's empty
 * defaults.
 */
public final class AnimatorCallbacks2 extends AnimatorListenerAdapter {

  public final CircularRevealView listener;

  public AnimatorCallbacks2(CircularRevealView context) {
    this.listener = context;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    listener.revealEnded();
    throw null;
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    listener.revealStarted();
    throw null;
  }
}
