/*
 * Ties a circular reveal widget's drawing cache to an animation's lifetime: the cache is built
 * when the animation starts and destroyed when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class AnimatorCallbacks2 extends AnimatorListenerAdapter {

  /**
   * Widget whose reveal cache is built and torn down; fixed at construction.
   */
  public final CircularRevealWidget listener;

  public AnimatorCallbacks2(CircularRevealWidget context) {
    this.listener = context;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    listener.destroyCircularRevealCache();
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    listener.buildCircularRevealCache();
  }
}
