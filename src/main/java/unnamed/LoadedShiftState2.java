/*
 * A state action that carries a loaded shift and hands it to a ShiftUpdateReducer, with value
 * equality on the shift alone.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedShiftState2 extends StateAction<ShiftState> {
    public final Shift shift;

    public LoadedShiftState2(final Shift shift) {
        // super must run first, so the reducer is built before the null check; a null shift still
        // fails the check right after.
        super(new ShiftUpdateReducer(shift));
        Intrinsics.checkNotNullParameter(shift, "shift");
        this.shift = shift;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadedShiftState2)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.shift, ((LoadedShiftState2) other).shift)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash follows equals, which compares only shift.
        return this.shift.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Loaded(shift=...), with the shift's own toString inside.
        final StringBuilder sb = new StringBuilder("Loaded(shift=");
        sb.append(this.shift);
        sb.append(')');
        return sb.toString();
    }
}
