/*
 * Creates an image-loading transition for a target and its result; DEFAULT supplies Coil's
 * no-animation transition factory.
 */
package unnamed;

import coil.request.ImageResult;
import coil.transition.NoneTransition;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

public interface Factory {
    public static final NoneTransition.Factory DEFAULT = new NoneTransition.Factory();

    Transition create(TransitionTarget target, ImageResult responseSource);
}
