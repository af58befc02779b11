/*
 * A reducer that returns a copy of State2 carrying the captured amount, with its two leading
 * boolean arguments false; the content of the action is not used.
 */
package unnamed;

import com.daldario.tempo.domain.stores.timeoffbalance.State2;

public final class TimeOffBalanceUpdater implements aM {
    public final int amount;

    public TimeOffBalanceUpdater(int amount) {
        this.amount = amount;
    }

    @Override
    public final Object t(Object first, Object second) {
        State2 state = (State2) first;
        StateAction action = (StateAction) second;
        wT.f(state, "<this>");
        wT.f(action, "it");
        return State2.copy(state, false, false, this.amount, null, null, null, 123);
    }
}
