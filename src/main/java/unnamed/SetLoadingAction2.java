/*
 * State action that sets the loading flag of a time-off request create state by passing a Loading
 * message to the reducer. Equality, hash code and string form depend only on that flag, so two
 * actions built with the same value are equal.
 */
package unnamed;

import com.daldario.tempo.domain.stores.timeoffrequest.create.CreateMessage;
import com.daldario.tempo.domain.stores.timeoffrequest.create.TimeOffRequestCreateReducer;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate;

public final class SetLoadingAction2 extends StateAction<TimeOffRequestCreate.State> {
    public final boolean loading;

    public SetLoadingAction2(boolean loading) {
        // The lambda captures the constructor argument and ignores its second parameter.
        super((state, it) -> TimeOffRequestCreateReducer.INSTANCE.reduce(state, new CreateMessage.Loading(loading)));
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetLoadingAction2)) {
            return false;
        }
        return this.loading == ((SetLoadingAction2) obj).loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetLoading(loading=").append(this.loading).append(")").toString();
    }
}
