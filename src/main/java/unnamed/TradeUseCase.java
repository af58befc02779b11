package unnamed;

import com.daldario.tempo.domain.entities.ShiftTrade;

import korlibs.time.Date;

/**
 * Takes a schedule id, date and trade id, and returns a trade action, state and event store.
 */
public interface TradeUseCase extends Func3<ScheduleId, Date, ShiftTrade.TradeId, StateStore<? super TradeAction, ? extends TradeState, ? extends TradeEvent>> {
}
