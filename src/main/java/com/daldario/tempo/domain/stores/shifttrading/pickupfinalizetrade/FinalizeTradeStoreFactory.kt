/*
 * Builds the store that finalizes a pick-up of one trade. Its bootstrapper sends
 * PickupAction.LoadData on start. The executor gets the trade's ids, a main-dispatcher scope and
 * five use cases: trade search, schedule, match, activity codes and trade users. It reports
 * progress and results as PickupMessage values. The reducer is created per store with the same
 * shiftId as the executor, so it can pick the user's own shift out of the loaded ones.
 */
package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.MatchTradeRequest
import com.daldario.tempo.domain.entities.MatchedTrade
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.PickupAction
import unnamed.PickupFinalizeTradeStoreFactory
import unnamed.PickupIntent
import unnamed.PickupLoadedState
import unnamed.PickupLoadingChanged
import unnamed.PickupLoadingToggled
import unnamed.PickupMessage
import unnamed.PickupState
import unnamed.ScheduleBundle
import unnamed.ScheduleId
import unnamed.ScreenState
import unnamed.SearchedTrades
import unnamed.UserTrades

/**
 * Makes the finalize (pick up) store of one trade: it loads the trade and the user's shifts that match it when it
 * starts, and matches the trade on PickupShift.
 */
class FinalizeTradeStoreFactory(
    private val storeFactory: StoreFactory,
    private val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades>,
    private val getSchedule: suspend (YearMonth, YearMonth, CacheAction) -> Result<ScheduleBundle>,
    private val matchTrade: suspend (MatchTradeRequest) -> Result<MatchedTrade>,
    private val getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>,
    private val getTradeUsers: suspend (CacheAction) -> Result<List<UserTrades>>,
) : PickupFinalizeTradeStoreFactory {

    /**
     * shiftId may be null. It goes to both the executor and PickupReducer, so the shift the
     * reducer resolves and the shift the executor works with come from the same parameter.
     */
    override fun create(
        scheduleId: ScheduleId,
        shiftId: Shift.Id?,
        shiftWeek: Shift.ShiftWeek,
        tradeId: ShiftTrade.TradeId,
    ): Store<PickupIntent, PickupState, ScreenState> =
        storeFactory.create(
            name = "PickupFinalizeTradeStore",
            initialState = PickupState(),
            bootstrapper = SimpleBootstrapper(PickupAction.LoadData),
            executorFactory = {
                Executor(scheduleId, shiftId, shiftWeek, tradeId, CoroutineScope(Dispatchers.Main), searchTrades, getSchedule, matchTrade, getActivityCodes, getTradeUsers)
            },
            reducer = PickupReducer(shiftId),
        )
}

/** The shift to give is the user's shift of the given id among the loaded ones (none for an offered shift). */
internal class PickupReducer(private val shiftId: Shift.Id?) : Reducer<PickupState, PickupMessage> {
    /**
     * PickupLoadedState replaces the trade, shifts and activity codes, and it sets shift again on
     * every load. For example, with shiftId X and loaded shifts [A, X], shift becomes X. If X is
     * missing from the list, or shiftId is null, shift becomes null even when an earlier load had
     * found one.
     */
    override fun PickupState.reduce(msg: PickupMessage): PickupState = when (msg) {
        is PickupLoadingChanged -> copy(isLoading = msg.loading)
        is PickupLoadingToggled -> copy(isProcessing = msg.processing)
        is PickupLoadedState -> copy(
            trade = msg.trade,
            shifts = msg.shifts,
            shift = shiftId?.let { id -> msg.shifts.find { it.id == id } },
            activityCodes = msg.activityCodes,
        )
    }
}
