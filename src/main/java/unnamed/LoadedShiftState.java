/*
 * State action that carries a loaded Shift and hands the superclass a ShiftUpdater built from it;
 * equality, hash and text all depend only on that shift.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;

public final class LoadedShiftState extends StateAction<ShiftScope> {
    public final Shift shift;

    public LoadedShiftState(Shift shift) {
        super(new ShiftUpdater(shift));
        Intrinsics.checkNotNullParameter(shift, "shift");
        this.shift = shift;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another LoadedShiftState can be equal.
        if (!(obj instanceof LoadedShiftState)) {
            return false;
        }
        LoadedShiftState loadedShiftState = (LoadedShiftState) obj;
        if (!Intrinsics.areEqual(this.shift, loadedShiftState.shift)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.shift.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Loaded(shift=...) using the shift's own toString.
        return new StringBuilder("Loaded(shift=").append(this.shift).append(')').toString();
    }
}
