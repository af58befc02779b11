/*
 * Exposes a Compose Transition to animation tooling, together with the set of animation ids it was
 * built with. getAnimationObject and getTransition both return the same transition object. getType
 * is fixed at TRANSITION_ANIMATION from construction.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import java.util.Set;

public final class TransitionAnimation<T> implements ComposeAnimation, TransitionHolder<T> {
  public final Transition<T> transition;
  public final Set<Object> animationIds;
  private final ComposeAnimationType type;

  public TransitionAnimation(Transition transition, Set animationIds) {
    this.transition = transition;
    this.animationIds = animationIds;
    this.type = ComposeAnimationType.TRANSITION_ANIMATION;
  }

  @Override
  public Object getAnimationObject() {
    return this.transition;
  }

  @Override
  public ComposeAnimationType getType() {
    return this.type;
  }

  @Override
  public final Transition<T> getTransition() {
    return this.transition;
  }
}
