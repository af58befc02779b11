/*
 * Holds three composable lambda wrappers built once when the class initializes. Each wraps a
 * singleton body (screen title, icon button, button text) with a fixed integer key and tracking
 * turned off, and callers share these instances instead of creating new ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdas {
    public static final ComposableLambdaImpl buttonTextLambda;
    public static final ComposableLambdaImpl iconButtonLambda;
    public static final ComposableLambdaImpl screenTitleLambda;

    static {
        ScreenTitleLambda screenTitleLambda1 = ScreenTitleLambda.INSTANCE;
        screenTitleLambda = new ComposableLambdaImpl(1246118966, false, screenTitleLambda1);
        
        iconButtonLambda = new ComposableLambdaImpl(-427864933, false, IconButtonLambda.INSTANCE);
        ButtonTextLambda buttonTextLambda1 = ButtonTextLambda.INSTANCE;
        buttonTextLambda = new ComposableLambdaImpl(1482194823, false, buttonTextLambda1);
    }
}
