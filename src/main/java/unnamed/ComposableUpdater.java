/*
 * Callback for placing composable content into a parent object. Implementers must supply
 * setContent, while the two update methods throw IllegalStateException unless overridden, so they
 * may only be called on implementations that provide them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface ComposableUpdater {

    void setContent(Object parentObject, Object newContent,
            ComposableLambdaImpl content);

    default void updateComposable(Object parentObject, Object newContent,
            ComposableLambdaImpl content) {
        throw new IllegalStateException("The method is not implemented");
    }

    default void updateComposableWithParams(int index, Transformer parentObject,
            Transformer newContent, ComposableLambdaImpl content) {
        throw new IllegalStateException("The method is not implemented");
    }
}
