package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutWatchdog extends Thread {

  /**
   * Weak so the watchdog never keeps the client alive.
   */
  public final WeakReference<WatchedClient> owner;

  public final long timeoutMillis;

  public final CountDownLatch latch;

  public boolean timedOut;

  public TimeoutWatchdog(WatchedClient owner, long timeoutMillis) {

    this.owner = new WeakReference<>(owner);
    this.timeoutMillis = timeoutMillis;
    this.latch = new CountDownLatch(1);
    this.timedOut = false;

    // start() comes last so run sees every field already set.
    this.start();
  }

  public void run() {

    WeakReference<WatchedClient> owner = this.owner;
    try {
      // A timeout or an interruption finishes a still-reachable client; a count down in time
      // leaves it untouched.
      if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
        WatchedClient adInfo = owner.get();
        if (adInfo != null) {
          adInfo.finish();
          this.timedOut = true;
        }
      }
    } catch (InterruptedException e) {
      WatchedClient adInfo = owner.get();
      if (adInfo != null) {
        adInfo.finish();
        this.timedOut = true;
      }
    }
  }
}
