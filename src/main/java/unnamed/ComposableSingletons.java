/*
 * Holds two shared composable lambda instances for reuse: one for the loading content, and one
 * that shows that loading content inside padding.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
  public static final ComposableLambdaImpl LOADING_LAMBDA = new ComposableLambdaImpl(
          -1771861707,
          false,
          LoadingLambda.INSTANCE);
  public static final ComposableLambdaImpl PADDED_LAMBDA = new ComposableLambdaImpl(
          -179491875,
          false,
          PaddedContentLambda.INSTANCE);
}
