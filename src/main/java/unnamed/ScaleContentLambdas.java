/*
 * Holds one shared ComposableLambdaImpl around the ScaleContentLambda singleton, under a fixed key
 * and with tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScaleContentLambdas {

    public static final ComposableLambdaImpl scaleContentLambda = new ComposableLambdaImpl(-670740314, false, ScaleContentLambda.INSTANCE);
}
