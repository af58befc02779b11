package unnamed;

/**
 * Operation that sets the cancelling flag of the trade state.
 */
public final class SetCancellingOp extends StateAction<TradeState> {
    public final boolean cancelling;

    public SetCancellingOp(boolean cancelling) {
        super(new FlagUpdate(0, cancelling));
        this.cancelling = cancelling;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the flag. The FlagUpdate passed to the superclass is not
        // compared.
        return (obj instanceof SetCancellingOp) && this.cancelling == ((SetCancellingOp) obj).cancelling;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.cancelling);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("SetCancelling(cancelling="), this.cancelling, ")");
    }
}
