/*
 * Guards a countdown and a queue of Supplier2 callbacks with one lock object. release lowers
 * pendingCount and, the first time it reaches zero, hands runnable to executor once, because
 * scheduled stays true afterwards. dispatchAll closes the reporter, calls get on every queued
 * supplier in list order and empties the queue. Once closed, release neither counts down nor
 * schedules.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

public final class CountdownReporter {
  public final ComponentActivity.i executor;
  public final DeferredAction callback;
  public final Object lock;
  public final ArrayList pending;
  public final IndexedRunnable runnable;
  public int pendingCount;
  public boolean scheduled;
  public boolean closed;

  public CountdownReporter(ComponentActivity.i executor, DeferredAction callback) {
    this.executor = executor;
    this.callback = callback;
    this.lock = new Object();
    this.pending = new ArrayList<>();
    this.runnable = new IndexedRunnable(0, this);
  }

  public final void dispatchAll() {
    synchronized (this.lock) {
      this.closed = true;
      for (Supplier2 supplier : (ArrayList<Supplier2>) this.pending) {
        supplier.get();
      }
      this.pending.clear();
      KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
    }
  }

  public final void release() {
    Object obj = this.lock;
    synchronized (obj) {
      if (!this.closed) {
        int i = this.pendingCount;
        if (i > 0) {
          int i2 = i - 1;
          this.pendingCount = i2;
          // Both conditions must hold: the count must fall from 1 to 0 and scheduled must still be
          // false. For example, a count of 2 needs two calls. Any later release at 0 is dropped by
          // the i > 0 check.
          if (!this.scheduled && i2 == 0) {
            this.scheduled = true;
            this.executor.execute(this.runnable);
          }
        }
      }
      KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
    }
  }
}
