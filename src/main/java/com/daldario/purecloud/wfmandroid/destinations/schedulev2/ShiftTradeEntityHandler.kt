/*
 * Opens the trade review screen once shift-trade data has loaded. The progress indicator is hidden
 * first, then the entity's ids and dates, and its trade state mapped to a presentation value, are
 * packed into navigation arguments.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import com.daldario.tempo.domain.entities.DisplayTradeReviewParam
import unnamed.NavigationExtensions
import unnamed.ScheduleContract
import unnamed.ShiftTradeStateMapper
import unnamed.ShowTradeReviewArgs

class ShiftTradeEntityHandler(
    private val holder: ScheduleContract,
    private val destination: DestinationScheduleV2
) {
    suspend operator fun invoke(shiftTradeEntity: DisplayTradeReviewParam?) {
        // Hidden even when the entity is null, so a failed or empty load still ends the progress
        // display.
        holder.hideProgress()
        shiftTradeEntity?.let {
            // The argument order must match ShowTradeReviewArgs: schedule id, schedule start week
            // date, trade id, shift week start, mapped state.
            val action = ShowTradeReviewArgs(
                shiftTradeEntity.scheduleId.value,
                shiftTradeEntity.scheduleStartWeekDate.value.value,
                shiftTradeEntity.shiftTradeId.value,
                shiftTradeEntity.shiftWeekStart.value,
                ShiftTradeStateMapper.toPresentation(shiftTradeEntity.shiftTradeState)
            )
            NavigationExtensions.findNavController(destination).navigate(action)
        }
    }
}
