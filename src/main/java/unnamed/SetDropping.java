package unnamed;

/**
 * Action carrying the dropping flag, and the reducer receives the same value. Equality and
 * hashCode use only the flag, not the reducer.
 */
public final class SetDropping extends StateAction<ShiftState> {
    public final boolean dropping;

    public SetDropping(boolean dropping) {
        super(new SetDroppingReducer(dropping));
        this.dropping = dropping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetDropping)) {
            return false;
        }
        return this.dropping == ((SetDropping) other).dropping;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.dropping);
    }

    @Override
    public final String toString() {
        return ComponentFactory.appendWithFlag(new StringBuilder("SetDropping(dropping="), this.dropping, ")");
    }
}
