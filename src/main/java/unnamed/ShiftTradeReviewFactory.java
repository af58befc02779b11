/*
 * Keeps a schedule id, index, week, trade id, trade state and a search flow. Each create call
 * builds a new TradeReviewExecutor from those values. The executor also gets the scope and six use
 * cases, all taken from the flow.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.stores.shifttrading.tradereview.TradeReviewExecutor;

public final class ShiftTradeReviewFactory implements Callable2 {

    public final ScheduleId owner;
    public final int index;
    public final Shift.ShiftWeek shiftDirection;
    public final ShiftTrade.TradeId tradeType;
    public final ShiftTrade.State tradeState;

    public final ShiftTradeSearchFlow source;

    public ShiftTradeReviewFactory(ScheduleId scheduleId, int i, Shift.ShiftWeek shiftWeek, ShiftTrade.TradeId tradeId, ShiftTrade.State state, ShiftTradeSearchFlow shiftTradeSearchFlow) {
        this.owner = scheduleId;
        this.index = i;
        this.shiftDirection = shiftWeek;
        this.tradeType = tradeId;
        this.tradeState = state;

        this.source = shiftTradeSearchFlow;
    }

    @Override
    public final Object create() {
        // Scope and use cases are read from source each time create runs, not when the factory is
        // constructed.
        PreferencesStore scope = this.source.scope;
        ShiftTrade.State state = this.tradeState;

        var executor = new TradeReviewExecutor(owner, index, shiftDirection, tradeType, state, scope,
                source.searchTradesUseCase,
                source.myShiftsInWeekUseCase,
                source.activityCodesUseCase,
                source.myShiftTradesUseCase,
                source.cancelTradeUseCase,
                source.loggedInUserUseCase
        );
        return executor;
    }
}
