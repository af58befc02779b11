package unnamed;

/**
 * Empty content lambda that draws nothing. It is used as the content of the loading container.
 */
public final class LoadingLambda implements Function3 {
    public static final LoadingLambda INSTANCE = new LoadingLambda();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.b $composer = (androidx.compose.runtime.b) composer;
        int $dirty = ((Number) changed).intValue();

        // Nothing to draw; skip the group when the composer allows it
        if (($dirty & 0x11) == 16 && $composer.t()) {
            // Skips the group only when the dirty bits allow it and the composer agrees.
            $composer.x();
        }
        return KotlinUnit.INSTANCE;
    }
}
