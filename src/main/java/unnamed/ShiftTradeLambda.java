/*
 * One supplier class serving two lambdas, chosen by switching_field: 0 shows an end time picker
 * for a create-or-update trade screen, and any other value builds a PreviewMyShiftExecutor. The
 * three captured objects mean different things in each case.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationCreateUpdateTrade;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.stores.shifttrading.previewmyshift.PreviewMyShiftExecutor;

import korlibs.time.Time;
import korlibs.time.wrapped.WTime;

public final class ShiftTradeLambda implements Supplier2 {
    public final int switching_field;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public ShiftTradeLambda(Object obj, Object obj2, Object obj3, int i) {
        this.switching_field = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final Object get() {
        Object second = this.f$1;
        Object first = this.f$0;
        Object third = this.f$2;
        // Case 0 needs f$0 as DestinationCreateUpdateTrade, f$1 as WTime and f$2 as the presenter.
        // The default case needs f$0 as Shift.Id, f$1 as Shift.Details and f$2 as
        // ShiftFlowFactory. Other types throw ClassCastException.
        switch (this.switching_field) {
            case 0:
                {
                    WTime time = (WTime) second;
                    int hour = Time.getHour(time.value);
                    int minute = Time.getMinute(time.value);
                    DelegatingCreateUpdateTradePresenter presenter = (DelegatingCreateUpdateTradePresenter) third;
                    // The picker opens at the hour and minute of the captured time and gets a
                    // listener built around the presenter.
                    EndTimeSetListener listener = new EndTimeSetListener(presenter);
                    int stability = DestinationCreateUpdateTrade.STABILITY;
                    DestinationCreateUpdateTrade trade = (DestinationCreateUpdateTrade) first;
                    trade.createTimePicker(hour, minute, null, null, null, listener)
                            .show(trade.getParentFragmentManager(), "endTimePicker");
                    return Unit.INSTANCE;
                }
            default:
                {
                    ShiftFlowFactory factory = (ShiftFlowFactory) third;
                    ShiftTradeStore store = factory.store;
                    Shift.Id id = (Shift.Id) first;
                    Shift.Details details = (Shift.Details) second;
                    ShiftTradeScope scope = factory.scope;
                    // Each get call creates a new executor.
                    return new PreviewMyShiftExecutor(id, details, store, scope);
                }
        }
    }
}
