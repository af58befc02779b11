/*
 * Reducer function that returns a copy of a ShiftState holding a fixed Shift, ignoring the
 * StateAction it is invoked with.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftUpdateReducer implements Function2 {
    public final Shift shift;

    public ShiftUpdateReducer(Shift shift) {
        this.shift = shift;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShiftState up = (ShiftState) obj;
        StateAction q = (StateAction) obj2;
        Intrinsics.checkNotNullParameter(up, "<this>");
        Intrinsics.checkNotNullParameter(q, "it");
        // Passes the stored shift, three false values and the argument 14 to ShiftState.copy.
        return ShiftState.copy(up, this.shift, false, false, false, 14);
    }
}
