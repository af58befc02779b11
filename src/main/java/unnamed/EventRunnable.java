/*
 * Captures a target, two strings, a value and a timestamp; on run it passes them to the target's r
 * method in the order timestamp, value, tag, category.
 */
package unnamed;

/** Passes a value with its two names and a timestamp on to {@code f#r}. */
public final class EventRunnable implements Runnable {
  public final com.google.android.gms.measurement.internal.f target;

  public final long timestamp;
  public final String tag;
  public final String category;
  public final Object value;

  public EventRunnable(
      com.google.android.gms.measurement.internal.f target,
      String tag,
      String category,
      Object value,
      long timestamp) {
    this.tag = tag;
    this.category = category;
    this.value = value;
    this.timestamp = timestamp;
    this.target = target;
  }

  @Override
  public void run() {
    Object obj = value;
    long l = timestamp;

    final com.google.android.gms.measurement.internal.f scope = target;
    // The argument order differs from the constructor's: the timestamp comes first and the tag and
    // category come last.
    scope.r(l, obj, tag, category);
  }
}
