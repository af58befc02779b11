/*
 * Supplier that builds a new PickupFinalizeTradeExecutor on each get. It uses the schedule, shift,
 * week and trade ids fixed at construction, plus five dependencies read from the TradeFlowFactory.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade.PickupFinalizeTradeExecutor;

public final class PickupFinalizeTradeProvider implements Supplier2 {
    public final ShiftTrade.TradeId tradeEntity;
    public final Shift.ShiftWeek shiftSpec;
    public final Shift.ShiftId shiftEntity;
    public final ScheduleId session;
    public final TradeFlowFactory tradeParameters;

    public PickupFinalizeTradeProvider(ScheduleId scheduleId, Shift.ShiftId shiftId, Shift.ShiftWeek shiftWeek, ShiftTrade.TradeId tradeId, TradeFlowFactory tradeFlowFactory) {
        this.session = scheduleId;
        this.shiftEntity = shiftId;
        this.shiftSpec = shiftWeek;
        this.tradeEntity = tradeId;
        this.tradeParameters = tradeFlowFactory;
    }

    @Override
    public Object get() {
        // The factory's fields are read on every call, so each executor gets whatever the factory
        // holds at that moment.
        return new PickupFinalizeTradeExecutor(this.session, this.shiftEntity, this.shiftSpec, this.tradeEntity, this.tradeParameters.repository, this.tradeParameters.searchTrades, this.tradeParameters.getSchedule, this.tradeParameters.matchTrade, this.tradeParameters.getActivityCodesUseCase);
    }
}
