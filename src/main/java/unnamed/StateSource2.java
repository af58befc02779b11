package unnamed;

import androidx.compose.runtime.LazyValueHolder;
import androidx.compose.runtime.ValueHolder;

import kotlin.jvm.functions.Function0;

public abstract class StateSource2<T> {
    /**
     * Built from the supplier and exposed to callers only through the ValueHolder type.
     */
    public final LazyValueHolder state;

    public StateSource2(Function0 supplier2) {
        this.state = new LazyValueHolder<>(supplier2);
    }

    public StateSource2() {
        throw null;
    }

    public ValueHolder<T> getState() {
        return this.state;
    }
}
