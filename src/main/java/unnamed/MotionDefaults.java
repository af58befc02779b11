package unnamed;

/**
 * Holds shared motion constants only and keeps no state.
 */
public final class MotionDefaults {
    public static final float DEFAULT_ANGLE = 90.0f;
    public static final SpringSpec DEFAULT_SPRING = AnimationSpecs.timedSpec(250, 0, Easings.DEFAULT, 2);
}
