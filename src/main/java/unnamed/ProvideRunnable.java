/*
 * Delivers a value to a holder once: it fails if a value is already present, then under the
 * holder's lock takes and clears the pending handler and stores the value.
 */
package unnamed;

public final class ProvideRunnable implements Runnable {
  public final ProviderHolder holder;
  public final ValueProvider value;

  public ProvideRunnable(ProviderHolder holder, ValueProvider value) {
    this.holder = holder;
    this.value = value;
  }

  @Override
  public final void run() {
    ProviderHolder holder = this.holder;
    ValueProvider value = this.value;
    if (holder.current != ProviderHolder.EMPTY) {
      throw new IllegalStateException("provide() can be called only once.");
    }
    DeferredValue.Handler handler;
    synchronized (holder) {
      handler = holder.handler;
      holder.handler = null;
      holder.current = value;
    }
    // The handler is told outside the lock.
    handler.onProvided(value);
  }
}
