package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.main.store.DefaultStore;

public final class DefaultStoreFactory implements AppScope {
    @Override
    public final <Intent, Action, Message, State, Label> Store<Intent, State, Label> create(String name, boolean autoInit, State initialState, StoreBootstrapper bootstrapper, Supplier2<? extends Store2<? super Intent, Action, ? super State, ? extends Message, ? extends Label>> executorFactory, StateReducer<State, ? super Message> reducer) {
        Intrinsics.checkNotNullParameter(executorFactory, "executorFactory");
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        DefaultStore store = new DefaultStore<>(initialState, bootstrapper, executorFactory.get(), reducer);
        // When autoInit is false, store.a() is not called here and is left to the caller.
        if (autoInit) {
            store.a();
        }
        return store;
    }
}
