/*
 * Shared float animation spec built with the default easing.
 */
package unnamed;

public final class SpringSpecs {
    public static final EasedAnimationSpec<Float> floatSpring = new EasedAnimationSpec<>(15, Easings.DEFAULT_EASING, 2);
}
