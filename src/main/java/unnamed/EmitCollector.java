package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitCollector<T> implements FlowCollector<T> {

    public final ChannelListener flow;

    public EmitCollector(ChannelListener flow) {
        this.flow = flow;
    }

    @Override
    public final Object emit(T t, ContinuationHandle<? super KotlinUnit> continuation) {
        Object onValue = this.flow.onValue(continuation, t);
        // The suspension marker is passed back so the caller suspends; any other result means done
        // and becomes Unit.
        if (onValue == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return onValue;
        }
        return KotlinUnit.INSTANCE;
    }
}
