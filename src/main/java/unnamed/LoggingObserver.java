/*
 * Wraps a consumer observer so that each message and label is first reported through the owning
 * LoggingStore's logger and store name and then forwarded unchanged. Reads of the state go
 * straight to the consumer.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.StoreEventType;

/** Observer that logs messages and labels through its store before forwarding them. */
public final class LoggingObserver implements Store2.Observer {
  public final Store2.Observer consumer;
  public final LoggingStore store;

  public LoggingObserver(Store2.Observer consumer, LoggingStore store) {
    this.consumer = consumer;
    this.store = store;
  }

  @Override
  public void onMessage(Object message) {
    // A null message fails here, before anything is logged or forwarded.
    Intrinsics.checkNotNullParameter(message, "message");
    LoggingStore loggingStore = store;
    LoggerWithFormatter logger = loggingStore.logger;
    StoreEventType type = StoreEventType.MESSAGE;
    // Logging comes before forwarding, so the event is recorded even if the consumer then throws.
    Compose.emitEvent(logger, loggingStore.storeName, type, message);
    consumer.onMessage(message);
  }

  @Override
  public void onLabel(Object label) {
    Intrinsics.checkNotNullParameter(label, "label");
    LoggingStore loggingStore = store;
    LoggerWithFormatter logger = loggingStore.logger;
    StoreEventType type = StoreEventType.LABEL;
    Compose.emitEvent(logger, loggingStore.storeName, type, label);
    consumer.onLabel(label);
  }

  @Override
  public Object getState() {
    return consumer.getState();
  }
}
