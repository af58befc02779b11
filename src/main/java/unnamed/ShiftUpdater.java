/*
 * A reducer that returns a copy of the ShiftScope holding the captured shift, with two false
 * flags; the content of the action is not used.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;

public final class ShiftUpdater implements aM {
    public final Shift shift;

    public ShiftUpdater(Shift shift) {
        this.shift = shift;
    }

    @Override
    public final Object t(Object first, Object second) {
        ShiftScope state = (ShiftScope) first;
        StateAction it = (StateAction) second;
        wT.f(state, "<this>");
        wT.f(it, "it");
        return ShiftScope.copy(state, this.shift, false, false, 6);
    }
}
