/*
 * An action that sets the user search string in trade state. Its reducer passes the current state
 * and a UserSearchString message to CreateUpdateTradeReducer and ignores the action argument.
 * Equality, hashing and the printed form use only the string.
 */
package unnamed;

import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.CreateUpdateTradeReducer;
import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.Message;
import kotlin.jvm.internal.Intrinsics;

public final class SetUserSearchString extends StateAction<TradeState> {
    public final String searchString;

    public SetUserSearchString(String searchString) {
        // The reducer is built before the null check runs.
        super((state, it) -> CreateUpdateTradeReducer.INSTANCE.reduce(state, new Message.UserSearchString(searchString)));
        // A null string is rejected here, so no constructed action ever holds a null string.
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        this.searchString = searchString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetUserSearchString)) {
            return false;
        }
        SetUserSearchString setUserSearchString = (SetUserSearchString) obj;
        if (Intrinsics.areEqual(searchString, setUserSearchString.searchString)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Safe to call on the field because the constructor rules out null; this matches the
        // string equality above.
        return searchString.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetUserSearchString(searchString=").append(searchString).append(")").toString();
    }
}
