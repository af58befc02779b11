package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldario.purecloud.wfmandroid.R
import korlibs.time.Date

/**
 * The navigation actions of the finalize-trade screen that carry arguments: to the other user's
 * shift of the trade, and to the user's own shift. Bundle keys are the argument names the target
 * destinations read.
 */
class DestinationFinalizeTradeDirections private constructor() {

    private data class ActionNavigateFromFinalizeToTradeV2(
        val scheduleId: String,
        val tradeId: String,
        val weekDate: Date,
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionNavigateFromFinalizeToTradeV2

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("scheduleId", scheduleId)
                putString("tradeId", tradeId)
                putSerializable("weekDate", weekDate)
            }
    }

    private data class ActionNavigateFromFinalizeToShiftV2(
        val shiftId: String,
        val shiftStartDate: Date,
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionNavigateFromFinalizeToShiftV2

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("shiftId", shiftId)
                putSerializable("shiftStartDate", shiftStartDate)
            }
    }

    companion object {
        fun actionNavigateFromFinalizeToTradeV2(weekStart: Date, scheduleId: String, tradeId: String): NavDirections =
            ActionNavigateFromFinalizeToTradeV2(scheduleId, tradeId, weekStart)

        fun actionNavigateFromFinalizeToShiftV2(shiftId: String, date: Date): NavDirections =
            ActionNavigateFromFinalizeToShiftV2(shiftId, date)
    }
}
