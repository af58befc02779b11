/*
 * Background thread, started by its own constructor, that waits up to timeoutMillis on a one-count
 * latch. If the latch is not counted down in time or the wait is interrupted, it calls zza on the
 * AdvertisingIdClient when that client is still reachable and sets timedOut.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutWatchdog extends Thread {

  public final WeakReference<AdvertisingIdClient> owner;

  public final long timeoutMillis;

  public final CountDownLatch latch;

  public boolean timedOut;

  public TimeoutWatchdog(AdvertisingIdClient owner, long timeoutMillis) {

    this.owner = new WeakReference<>(owner);
    this.timeoutMillis = timeoutMillis;
    this.latch = new CountDownLatch(1);
    this.timedOut = false;

    // start comes last so every field is assigned before run can read it.
    this.start();
  }

  public void run() {

    WeakReference<AdvertisingIdClient> owner = this.owner;
    try {
      if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
        AdvertisingIdClient adInfo = owner.get();
        if (adInfo != null) {
          adInfo.zza();
          this.timedOut = true;
        }
      }
    } catch (InterruptedException e) {
      AdvertisingIdClient adInfo = owner.get();
      if (adInfo != null) {
        adInfo.zza();
        this.timedOut = true;
      }
    }
  }
}
