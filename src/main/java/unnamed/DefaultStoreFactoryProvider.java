/*
 * Supplier that, on each get, pulls a store from the wrapped supplier and wraps it in a
 * LoggingStore carrying the owner's logger and this provider's name, so every call yields a new
 * logging wrapper.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultStoreFactoryProvider implements Supplier2 {
    public final Supplier2 executorFactory;
    public final LoggingStoreFactory owner;
    public final String name;

    public DefaultStoreFactoryProvider(Supplier2 executorFactory, LoggingStoreFactory owner, String name) {
        this.executorFactory = executorFactory;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object get() {
        Supplier2 executorFactory = this.executorFactory;
        // The constructor does not check its arguments, so a null supplier or owner is only
        // rejected here, on each get call.
        Intrinsics.checkNotNullParameter(executorFactory, "$executorFactory");
        LoggingStoreFactory owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A supplied object that is not a Store2 fails here with ClassCastException.
        return new LoggingStore<>((Store2) executorFactory.get(), owner.logger, this.name);
    }
}
