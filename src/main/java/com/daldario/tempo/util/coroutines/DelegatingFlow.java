package com.daldario.tempo.util.coroutines;

import com.daldario.purecloud.wfmandroid.FlowWatcher;

import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;
import kotlinx.coroutines.g;
import kotlinx.coroutines.r;

import unnamed.ContextElement;
import unnamed.ContinuationHandle;
import unnamed.Flow2;
import unnamed.FlowSink;
import unnamed.KotlinUnit;

/**
 * Collection is forwarded to upstream unchanged, so values and errors pass through as they are.
 */
public class DelegatingFlow<T> implements Flow2<T> {
    public final Flow2<T> upstream;

    public DelegatingFlow(Flow2<? extends T> origin) {
        // The unchecked cast holds because the flow only produces values, and every value of a
        // subtype is a T.
        this.upstream = (Flow2<T>) origin;
    }

    @Override
    public Object collect(FlowSink<? super T> collector, ContinuationHandle<? super KotlinUnit> continuation) {
        return this.upstream.collect(collector, continuation);
    }

    public final void watch(FlowWatcher watcher) {
        ContextElement element = r.a();
        FlowUtilsKt$watch$1 action = new FlowUtilsKt$watch$1(watcher, null);
        // The watcher wraps this flow, not upstream, so overridden collect behaviour still
        // applies.
        kotlinx.coroutines.flow.a.j(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(this, action), g.f(g.b(), element));
    }
}
