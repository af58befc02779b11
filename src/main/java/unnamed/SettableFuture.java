package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * Resolvable future whose w(Throwable) never returns normally.
 */
public final class SettableFuture<V> extends AbstractResolvableFuture<V> {

  @Override
  public final boolean w(Throwable t) {
    throw null;
  }
}
