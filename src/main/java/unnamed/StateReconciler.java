/*
 * Decides which Compose runtime ValueHolder backs a provided composition-local value. mergeState
 * first tries to reuse the previous holder when it is of the matching kind, and only then builds a
 * fresh holder from the ProvidedValue. Subclasses supply createState to turn plain values into
 * ProvidedValues, and the Function0 constructor hands a default-value factory to StateSource2.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComputedValueHolder;
import androidx.compose.runtime.DynamicValueHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticValueHolder;
import androidx.compose.runtime.ValueHolder;

import kotlin.jvm.functions.Function0;

public abstract class StateReconciler<T> extends StateSource2<T> {
    public StateReconciler() {
        throw null;
    }

    public abstract ProvidedValue<T> createState(T value);

    // Reuses the previous holder while it still matches the provided state, otherwise builds a new one.
    public final ValueHolder<T> mergeState(ProvidedValue<T> providedState, ValueHolder<T> previous) {
        ValueHolder reused = null;
        // A holder is reused only for a value of the same kind. A kind mismatch, or a null
        // previous holder, falls through to the creation steps below.
        if (previous instanceof DynamicValueHolder) {
            if (providedState.isDynamic$runtime_release()) {
                DynamicValueHolder dynamicHolder = (DynamicValueHolder) previous;
                reused = dynamicHolder;
                // Reuse writes the new effective value into the existing state, so readers of that
                // state see the update without getting a new holder.
                dynamicHolder.getState().setValue(providedState.getEffectiveValue$runtime_release());
            }
        } else if (previous instanceof StaticValueHolder) {
            if (providedState.isStatic$runtime_release()) {
                T effectiveValue = providedState.getEffectiveValue$runtime_release();
                StaticValueHolder staticHolder = (StaticValueHolder) previous;
                // A static holder survives only when the values are equal. For example, previous 3
                // and provided 3 keep the holder, while provided 4 falls through and a new holder
                // is created.
                if (Intrinsics.areEqual(effectiveValue, staticHolder.getValue())) {
                    reused = staticHolder;
                }
            }
        } else if (previous instanceof ComputedValueHolder) {
            ComputedValueHolder computedHolder = (ComputedValueHolder) previous;
            // A computed holder is reused only when its compute function matches the provided one.
            if (Intrinsics.areEqual(computedHolder.getCompute(), providedState.getCompute$runtime_release())) {
                reused = computedHolder;
            }
        }
        if (reused != null) {
            return reused;
        }
        // Creation tries, in order: a dynamic value, then a compute function, then an explicit
        // MutableState, and finally a static holder for the effective value.
        boolean isDynamic = providedState.isDynamic$runtime_release();
        MutableState state = providedState.getState$runtime_release();
        if (isDynamic) {
            // When a dynamic value comes without a state, one is built from the raw value, using
            // the given mutation policy or structural equality if none is set.
            if (state == null) {
                SnapshotMutationPolicy policy = providedState.getMutationPolicy$runtime_release();
                if (policy == null) {
                    policy = SnapshotStateKt.structuralEqualityPolicy();
                }
                state = SnapshotStateKt.mutableStateOf(providedState.getValue(), policy);
            }
            return new DynamicValueHolder(state);
        }
        if (providedState.getCompute$runtime_release() != null) {
            return new ComputedValueHolder(providedState.getCompute$runtime_release());
        }
        // A non-dynamic value that still carries a MutableState is wrapped as dynamic instead of
        // being copied into a static holder.
        if (state != null) {
            return new DynamicValueHolder(state);
        }
        return new StaticValueHolder(providedState.getEffectiveValue$runtime_release());
    }

    public StateReconciler(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
