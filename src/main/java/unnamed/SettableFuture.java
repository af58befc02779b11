package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * Resolvable future whose setException(Throwable) never returns normally.
 */
public final class SettableFuture<V> extends AbstractResolvableFuture<V> {

  @Override
  public final boolean setException(Throwable t) {
    throw null;
  }
}
