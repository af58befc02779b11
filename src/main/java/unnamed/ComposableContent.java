/*
 * Declares two callbacks on an untyped value: one consumes it, the other renders composable
 * content for it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface ComposableContent {

    public void invokeValue(Object t);

    public void renderContent(Object t, ComposableLambdaImpl unsafe, androidx.compose.runtime.Composer composer, int changed);
}
