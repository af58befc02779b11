package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class StateReconciler<T> extends StateSource2<T> {
    public StateReconciler() {
        throw null;
    }

    public abstract ProvidedState<T> createState(T value);

    // Reuses the previous holder while it still matches the provided state, otherwise builds a new one.
    public final ValueHolder<T> mergeState(ProvidedState<T> providedState, ValueHolder<T> previous) {
        ValueHolder reused = null;
        // A dynamic holder is reused only for a dynamic state, and its value is then updated in
        // place.
        if (previous instanceof DynamicValueHolder) {
            if (providedState.isDynamic) {
                DynamicValueHolder dynamicHolder = (DynamicValueHolder) previous;
                reused = dynamicHolder;
                dynamicHolder.state.setValue(providedState.getEffectiveValue());
            }
        } else if (previous instanceof StaticValueHolder) {
            // A static holder is reused only for a non-dynamic state that has a value or an
            // explicit null, and only when that value is equal.
            if ((providedState.explicitNull || providedState.value != null) && !providedState.isDynamic) {
                T effectiveValue = providedState.getEffectiveValue();
                StaticValueHolder staticHolder = (StaticValueHolder) previous;
                if (Intrinsics.areEqual(effectiveValue, staticHolder.value)) {
                    reused = staticHolder;
                }
            }
        } else if (previous instanceof ComputedValueHolder) {
            ComputedValueHolder computedHolder = (ComputedValueHolder) previous;
            // A computed holder is reused only when it has no compute function.
            if (computedHolder.compute == null) {
                reused = computedHolder;
            }
        }
        if (reused != null) {
            return reused;
        }
        boolean isDynamic = providedState.isDynamic;
        ObservableState state = providedState.state;
        // A dynamic state without an observable gets a new one. It is seeded from the raw value,
        // not the effective value, and uses the given mutation policy or the default.
        if (isDynamic) {
            if (state == null) {
                MutationPolicy policy = providedState.mutationPolicy;
                if (policy == null) {
                    policy = MutableStateFlowFactory.DEFAULT_MUTATION_POLICY;
                }
                state = androidx.compose.runtime.m.e(providedState.value, policy);
            }
            return new DynamicValueHolder(state);
        }
        // A non-dynamic state that still carries an observable gets a dynamic holder.
        if (state != null) {
            return new DynamicValueHolder(state);
        }
        return new StaticValueHolder(providedState.getEffectiveValue());
    }

    public StateReconciler(Supplier2 defaultFactory) {
        super(defaultFactory);
    }
}
