package unnamed;

import korlibs.time.wrapped.WDateTime;

public final class SetExpiration extends StateAction<TradeState> {
    public final WDateTime expiration;

    public SetExpiration(WDateTime expiration) {
        // A null expiration is rejected before the updater is built.
        Checks.checkParameter(expiration, "expiration");
        super(new DateRangeUpdater(expiration));
        this.expiration = expiration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetExpiration)) {
            return false;
        }
        SetExpiration other = (SetExpiration) obj;
        if (!Checks.areEqual(this.expiration, other.expiration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from expiration's y value alone, while equals compares the whole value.
        double d = this.expiration.y;
        return Double.hashCode(d);
    }

    @Override
    public final String toString() {
        return "SetExpiration(expiration=" + this.expiration + ")";
    }
}
