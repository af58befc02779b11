/*
 * Decorates a store: each dispatched action and each accepted intent is emitted with the store
 * name and event type and then passed to the delegate. Each subscriber is wrapped in a
 * LoggingObserver, which does the same for the messages and labels coming back. The observers read
 * the logger and the store name through this store's public fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.StoreEventType;

/**
 * Store that logs every action, intent, message and label before passing it on to the delegate.
 */
public final class LoggingStore<Intent,Action,State,Message,Label> implements Store2<Intent,Action,State,Message,Label> {

    public final Store2<Intent,Action,State,Message,Label> delegate;

    public final LoggerWithFormatter logger;

    public final String storeName;

    public LoggingStore(Store2<? super Intent,Action,? super State,? extends Message,? extends Label> delegate, LoggerWithFormatter logger, String storeName) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        // The unchecked cast narrows the wildcard bounds so the delegate can be stored and called
        // with this store's exact type parameters; no check happens at runtime.
        this.delegate = (Store2<Intent,Action,State,Message,Label>) delegate;
        this.logger = logger;
        this.storeName = storeName;
    }

    @Override
    public void subscribe(Store2.Observer<? extends State,? super Message,? super Action,? super Label> observer) {
        // The delegate sees only the wrapper, so messages and labels reach the caller's observer
        // only after they have been logged.
        LoggingObserver obs = new LoggingObserver(observer, this);
        this.delegate.subscribe(obs);
    }

    @Override
    public void dispatch(Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        StoreEventType storeEventType = StoreEventType.ACTION;
        // The event is emitted before the delegate runs, so it is logged even if dispatch then
        // throws.
        Compose.emitEvent(this.logger, this.storeName, storeEventType, action);
        this.delegate.dispatch(action);
    }

    @Override
    public void accept(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        StoreEventType storeEventType = StoreEventType.INTENT;
        Compose.emitEvent(this.logger, this.storeName, storeEventType, intent);
        this.delegate.accept(intent);
    }
}
