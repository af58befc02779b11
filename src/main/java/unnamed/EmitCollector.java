/*
 * Forwards each value emitted into this collector to a producer's channel through send.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitCollector<T> implements FlowCollector<T> {

    public final ProducerScope flow;

    public EmitCollector(ProducerScope flow) {
        this.flow = flow;
    }

    @Override
    public final Object emit(T t, Continuation<? super Unit> continuation) {
        Object onValue = this.flow.send(t, continuation);
        // When send has to wait, the suspension marker is passed up so the emitting coroutine
        // suspends too; otherwise emit completes at once with Unit.
        if (onValue == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return onValue;
        }
        return Unit.INSTANCE;
    }
}
