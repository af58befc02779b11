/*
 * A Supplier2 whose get() does one of two jobs, chosen by kind. The untyped fields receiver, first
 * and second mean different things depending on kind. Kind 0 builds a ShiftDropExecutor from a
 * schedule key and a user key together with the store, callback and handler held by a
 * ShiftCancelExecutor. Every other kind converts a DestinationFinalizeTrade to a schedule id,
 * reads a Shift from a Pair, passes them to the presenter's onShiftSelected and returns Unit.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationFinalizeTrade;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.stores.shifttrading.confirmdrop.ShiftDropExecutor;

import kotlin.Pair;

public final class ShiftTradeAction implements Supplier2 {
    public final Object first;
    public final int kind;
    public final Object receiver;
    public final Object second;

    public ShiftTradeAction(Object receiver, Object first, Object second, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Only kind 0 is special, so 1, 2 or -1 all take the default branch.
        switch (this.kind) {
            case 0:
                // For kind 0, second must be a ShiftCancelExecutor, receiver a ScheduleKey and
                // first a UserKey, or the casts throw ClassCastException.
                ShiftCancelExecutor executor = (ShiftCancelExecutor) this.second;
                PreferencesStore preferencesStore = executor.preferencesStore;
                Shift.ScheduleKey scheduleKey = (Shift.ScheduleKey) this.receiver;
                Shift.UserKey userKey = (Shift.UserKey) this.first;
                ShiftDroppedCallback onShiftDropped = executor.onShiftDropped;
                DropShiftHandler dropShiftHandler = executor.dropShiftHandler;
                return new ShiftDropExecutor(scheduleKey, userKey, preferencesStore, onShiftDropped, dropShiftHandler);
            default:
                ScheduleId scheduleId = DestinationFinalizeTrade.toScheduleId((DestinationFinalizeTrade) this.first);
                Pair pair = (Pair) this.second;
                Object shiftValue = pair.y;
                // A null second component in the pair throws here, before the presenter is called.
                Intrinsics.checkNotNull(shiftValue);
                Shift shift = (Shift) shiftValue;
                Object selectedValue = pair.y;
                Intrinsics.checkNotNull(selectedValue);
                ((FinalizeTradePresenterWrapper) this.receiver).onShiftSelected(scheduleId, shift.userKey, (Shift) selectedValue);
                return KotlinUnit.INSTANCE;
        }
    }
}
