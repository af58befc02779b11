/*
 * State action that carries the user to trade with, passing 0 and that user to a new
 * ConfigurableFunction for its base class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetTradeWithUser extends StateAction<TradeState> {
    public final UserItem tradeWithUser;

    public SetTradeWithUser(UserItem tradeWithUser) {
        super(new ConfigurableFunction(0, tradeWithUser));
        this.tradeWithUser = tradeWithUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetTradeWithUser)) {
            return false;
        }
        SetTradeWithUser setTradeWithUser = (SetTradeWithUser) other;
        // Equality and hash depend on the user alone, compared null-safely; a null user hashes to
        // 0.
        return Intrinsics.areEqual(this.tradeWithUser, setTradeWithUser.tradeWithUser);
    }

    @Override
    public final int hashCode() {
        UserItem user = this.tradeWithUser;
        return user == null
                ? 0
                : user.hashCode();
    }

    @Override
    public final String toString() {
        return "SetTradeWithUser(tradeWithUser=" + this.tradeWithUser + ")";
    }
}
