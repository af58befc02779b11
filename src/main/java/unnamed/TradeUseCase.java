/*
 * A function type that takes a schedule id, a date and a trade id and returns a Store over
 * schedule actions, trade states and trade events.
 */
package unnamed;

import com.daldario.tempo.domain.entities.ShiftTrade;

import com.arkivanov.mvikotlin.core.store.Store;

import korlibs.time.Date;

import kotlin.jvm.functions.Function3;

public interface TradeUseCase extends Function3<ScheduleId, Date, ShiftTrade.TradeId, Store<? super ScheduleAction, ? extends TradeState, ? extends TradeEvent>> {
}
