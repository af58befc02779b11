/*
 * Keeps one shared ComposableLambdaImpl around ScreenTitleLambda.INSTANCE, created once when the
 * class loads, so every use gets the same wrapper.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenTitleComposables {
    public static final ComposableLambdaImpl screenTitleLambda = new ComposableLambdaImpl(1413864202, false, ScreenTitleLambda.INSTANCE);
}
