/*
 * Supplies a new CreateUpdateShiftTradeStore on each get(). The store is built from the schedule
 * id, shift week, shift info and trade id held here, plus the store factory, the trade service and
 * the loader and mutation members of the repository. Nothing is cached between calls.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.CreateUpdateShiftTradeStore;

public final class CreateUpdateShiftTradeFactory implements Supplier2 {
    public final ScheduleId scheduleId;
    public final ShiftTradeRepository2 repository;
    public final Shift.ShiftWeek shiftDetails;
    public final Shift.Info shiftAction;
    public final ShiftTrade.TradeId shiftTradeAction;

    public CreateUpdateShiftTradeFactory(ScheduleId scheduleId, ShiftTradeRepository2 repository, Shift.ShiftWeek shiftWeek, Shift.Info shiftAction, ShiftTrade.TradeId tradeId) {
        this.scheduleId = scheduleId;
        this.repository = repository;
        this.shiftDetails = shiftWeek;
        this.shiftAction = shiftAction;
        this.shiftTradeAction = tradeId;
    }

    @Override
    public final Object get() {
        // Arguments are positional: the shift week comes before the shift info, then the trade id,
        // then the repository members, so reordering members of matching types would still compile
        // but pass them to the wrong parameters.
        return new CreateUpdateShiftTradeStore(scheduleId, repository.storeFactory, shiftDetails, shiftAction, shiftTradeAction, repository.shiftTradeService, repository.loadSchedule, repository.loadShifts, repository.loadTrade, repository.searchTrades, repository.createTrade, repository.updateTrade, repository.deleteTrade, repository.loadAgents, repository.loadSettings);
    }
}
