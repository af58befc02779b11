/*
 * Wraps another flow and forwards every collection to it unchanged, adding a watch method that
 * hands this flow and a callback to FlowUtilsKt.watch.
 */
package com.daldario.tempo.util.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class DelegatingFlow<T> implements Flow<T> {
    public final Flow<T> upstream;

    public DelegatingFlow(Flow<? extends T> origin) {
        this.upstream = (Flow<T>) origin;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // No state is kept here, so each collect starts a separate collection of the upstream
        // flow.
        return this.upstream.collect(collector, continuation);
    }

    public final void watch(Function1<? super T, Unit> watcher) {
        FlowUtilsKt.watch(this, watcher);
    }
}
