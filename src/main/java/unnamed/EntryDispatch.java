package unnamed;

import java.util.Map;

/**
 * The entry's key must be a Subscribable2, or run throws ClassCastException.
 */
public final class EntryDispatch implements Runnable {
  public final Map.Entry entry;
  public final EntrySink sink;

  public EntryDispatch(Map.Entry entry, EntrySink sink) {
    this.entry = entry;
    this.sink = sink;
  }

  @Override
  public final void run() {
    ((Subscribable2) this.entry.getKey()).subscribe(this.sink);
  }
}
