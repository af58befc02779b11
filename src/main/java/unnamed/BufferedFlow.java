/*
 * Wraps an upstream Flow in a kotlinx ChannelFlowOperator, so the base class applies the coroutine
 * context, buffer capacity and overflow strategy. The four-argument constructor resolves defaults
 * and delegates to the constructor that takes an explicit context. When further operators fuse
 * onto this one, create rebuilds it with new settings, and flowCollect forwards collection
 * straight to the upstream flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class BufferedFlow<T> extends ChannelFlowOperator<T, T> {
    // Bits 4 and 8 of defaultsMask select the default capacity and overflow strategy.
    public BufferedFlow(Flow flow, int capacity, BufferOverflow bufferOverflow, int defaultsMask) {
        // Example: defaultsMask 12 sets both bits, so the passed capacity and overflow are
        // replaced by -3 and SUSPEND, while mask 0 keeps both arguments; the context here is
        // always EmptyCoroutineContext.
        this(flow, EmptyCoroutineContext.INSTANCE, (defaultsMask & 4) != 0 ? -3 : capacity, (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override
    public final ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        return new BufferedFlow<>(this.flow, context, capacity, bufferOverflow);
    }

    @Override
    public final Flow<T> dropChannelOperators() {
        // Returning the upstream lets callers drop this operator's buffer settings and use the
        // source directly.
        return this.flow;
    }

    @Override
    public final Object flowCollect(FlowCollector<? super T> flowCollector, Continuation<? super kotlin.Unit> continuation) {
        Object result = this.flow.collect(flowCollector, continuation);
        // The suspension marker passes back unchanged so the coroutine can resume later, and any
        // completed result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public BufferedFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        super(flow, context, capacity, bufferOverflow);
    }
}
