package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

/**
 * The entry's key must be an EventHandler, or run throws ClassCastException.
 */
public final class EntryDispatch implements Runnable {
  public final Map.Entry entry;
  public final Event sink;

  public EntryDispatch(Map.Entry entry, Event sink) {
    this.entry = entry;
    this.sink = sink;
  }

  @Override
  public final void run() {
    ((EventHandler) this.entry.getKey()).handle(this.sink);
  }
}
