/*
 * Wraps a list of SearchedTrade results, with equality, hash and toString delegated to that list.
 */
package unnamed;

import com.daldario.tempo.domain.entities.SearchedTrade;

import java.util.List;

public final class SearchedTrades {

    public final List<SearchedTrade> trades;

    /**
     * Null is rejected, and the list reference is stored as given, so later changes to that list
     * show through this object.
     */
    public SearchedTrades(List<SearchedTrade> trades) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trades, "trades");
        this.trades = trades;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchedTrades)) {
            return false;
        }
        // List equality is element-wise and order-sensitive, so the same trades in another order
        // do not match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.trades, ((SearchedTrades) obj).trades);
    }

    @Override
    public final int hashCode() {
        return this.trades.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchedTrades(trades=" + this.trades + ")";
    }
}
