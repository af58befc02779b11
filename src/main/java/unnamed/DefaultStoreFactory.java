/*
 * Store factory that builds a DefaultStore directly from the given initial state, bootstrapper,
 * executor and reducer. Only the executor factory and the reducer are null-checked, so a null
 * initial state or bootstrapper is passed straight on to DefaultStore.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Bootstrapper;
import com.arkivanov.mvikotlin.core.store.Executor;
import com.arkivanov.mvikotlin.core.store.Reducer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.main.store.DefaultStore;

import kotlin.jvm.functions.Function0;

public final class DefaultStoreFactory implements StoreFactory {
    @Override
    public final <Intent, Action, Message, State, Label> Store<Intent, State, Label> create(String name, boolean autoInit, State initialState, Bootstrapper<? extends Action> bootstrapper, Function0<? extends Executor<? super Intent, Action, ? super State, ? extends Message, ? extends Label>> executorFactory, Reducer<State, ? super Message> reducer) {
        Intrinsics.checkNotNullParameter(executorFactory, "executorFactory");
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        // The executor factory is invoked once per create call, so each store receives its own
        // executor instance rather than a shared one.
        DefaultStore store = new DefaultStore<>(initialState, bootstrapper, executorFactory.invoke(), reducer);
        // When autoInit is false, store.init() is not called here and is left to the caller.
        if (autoInit) {
            store.init();
        }
        return store;
    }
}
