/*
 * Immutable screen state for one shift: the shift, if any, plus loading, refreshing and dropping
 * flags. The no-argument and int constructors both start loading with no shift, and copy builds a
 * changed copy, keeping each field from the old state when its mask bit is set and taking the
 * argument otherwise.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftState {
    public final Shift shift;
    public final boolean loading;
    public final boolean refreshing;
    public final boolean droppingShift;

    public ShiftState() {
        this(0);
    }

    public ShiftState(final int flags) {
        // flags is ignored; the result is always no shift, loading, not refreshing and not
        // dropping.
        this(null, true, false, false);
    }

    public ShiftState(final Shift shift, final boolean loading, final boolean refreshing, final boolean droppingShift) {
        this.shift = shift;
        this.loading = loading;
        this.refreshing = refreshing;
        this.droppingShift = droppingShift;
    }


    public static ShiftState copy(
            final ShiftState state,
            final Shift shift,
            final boolean loading,
            final boolean refreshing,
            final boolean droppingShift,
            final int mask
    ) {
        // Bit 1 keeps the old shift, 2 loading, 4 refreshing and 8 droppingShift; mask 11 (1+2+8)
        // keeps all but refreshing, which comes from the argument.
        final Shift shift1 = (mask & 1) != 0 ? state.shift : shift;
        final boolean loading1 = (mask & 2) != 0 ? state.loading : loading;
        final boolean refreshing1 = (mask & 4) != 0 ? state.refreshing : refreshing;
        final boolean droppingShift1 = (mask & 8) != 0 ? state.droppingShift : droppingShift;
        // Fails on a null state even when the mask reads no field from it.
        state.getClass();
        return new ShiftState(shift1, loading1, refreshing1, droppingShift1);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShiftState)) {
            return false;
        } else {
            final ShiftState otherState = (ShiftState) other;
            // shift may be null; two null shifts count as equal.
            if (!Intrinsics.areEqual(this.shift, otherState.shift)) {
                return false;
            } else if (this.loading != otherState.loading) {
                return false;
            } else if (this.refreshing != otherState.refreshing) {
                return false;
            } else {
                return this.droppingShift == otherState.droppingShift;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null shift hashes as 0; each later field is added after multiplying by 31, matching
        // the fields equals compares.
        final int partial = (((this.shift == null ? 0 : this.shift.hashCode()) * 31 + Boolean.hashCode(this.loading)) * 31 + Boolean.hashCode(this.refreshing)) * 31;
        return Boolean.hashCode(this.droppingShift) + partial;
    }

    @Override
    public final String toString() {
        // Prints, for example, State(shift=null, loading=true, refreshing=false,
        // droppingShift=false).
        return "State(shift=" + this.shift + ", loading=" + this.loading + ", refreshing=" + this.refreshing + ", droppingShift=" + this.droppingShift + ')';
    }
}
