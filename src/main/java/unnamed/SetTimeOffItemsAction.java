/*
 * Applied to a time-off request create state and its triggering action, returns a copy of the
 * state made with this action's stored items list.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import java.util.List;

public final class SetTimeOffItemsAction implements aM {
    public final List items;

    public SetTimeOffItemsAction(List list) {
        this.items = list;
    }

    @Override
    public final Object t(Object obj, Object obj2) {
        TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) obj;
        // The second argument must be a StateAction, or a ClassCastException is thrown here.
        StateAction it = (StateAction) obj2;
        wT.f(state, "<this>");
        wT.f(it, "it");
        return TimeOffRequestCreate$State.copy(state, false, false, null, null, null, 0.0d, 0.0d, 0.0d, null, 0.0d, null, false, 0.0d, null, null, null, null, false, false, null, false, false, null, false, false, null, false, null, this.items, false, null, null, false, false, null, -1, 253);
    }
}
