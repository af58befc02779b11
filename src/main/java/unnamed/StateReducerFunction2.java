/*
 * Two-argument reducer that writes a boolean into state, choosing the state type by kind. Kind 0
 * copies a TimeOffRequestCreate$State with value as the copy's second argument; any other kind
 * copies a ShiftScope with value as its third argument.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class StateReducerFunction2 implements
        BiTransformer
{
    public final int kind;
    public final boolean value;

    public StateReducerFunction2(int kind, boolean value)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object transform(Object object, Object obj)
    {
        switch (this.kind) {
            case 0: {
                TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) object;
                // The action is only null-checked and never read, so the new state depends only on
                // the old state and value.
                StateAction action = (StateAction) obj;
                Intrinsics.checkNotNullParameter(state, "<this>");
                Intrinsics.checkNotNullParameter(action, "it");
                return TimeOffRequestCreate$State.copy(state, false, this.value, null, null, null, 0.0d, 0.0d, 0.0d, null, 0.0d, null, false, 0.0d, null, null, null, null, false, false, null, false, false, null, false, false, null, false, null, null, false, null, null, false, false, null, -3, 255);
            }
            default: {
                // Any nonzero kind lands here; a state of the other type throws
                // ClassCastException.
                ShiftScope shiftScope = (ShiftScope) object;
                StateAction action = (StateAction) obj;
                Intrinsics.checkNotNullParameter(shiftScope, "<this>");
                Intrinsics.checkNotNullParameter(action, "it");
                boolean z = this.value;
                return ShiftScope.copy(shiftScope, null, false, z, 3);
            }
        }
    }
}
