package com.daldario.tempo.domain.entities.stores.shiftrading

import com.arkivanov.mvikotlin.core.store.Store
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.Date
import unnamed.ActivityCodeState
import unnamed.NavigationAction
import unnamed.ScheduleId
import unnamed.ScreenState2

/**
 * The store behind the preview of the other user's shift in a trade: the trade is searched in its schedule week
 * (weekDate) and its preview shown with the activity codes.
 */
object PreviewTrade {

    /** Bound per logged-in user; every call makes a new store. */
    fun interface Factory {
        fun create(scheduleId: ScheduleId, weekDate: Date, tradeId: ShiftTrade.TradeId): Store<NavigationAction, ActivityCodeState, ScreenState2>
    }
}
