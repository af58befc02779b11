/*
 * Handles the result of the add-shifts flow: it always closes the add-shifts dialog, then
 * navigates to the confirm-add screen when a result is present.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import androidx.navigation.fragment.findNavController
import com.daldario.tempo.domain.entities.ConfirmAddParam
import unnamed.ConfirmAddActionArgs
import unnamed.IScheduleViewModelV2

class ScheduleEntityHandler(
    private val holder: IScheduleViewModelV2,
    private val destination: DestinationScheduleV2
) {
    suspend operator fun invoke(scheduleEntity: ConfirmAddParam?) {
        // Runs before the null check, so a null result still closes the dialog.
        holder.closeAddShiftsDialog()
        scheduleEntity?.let {
            // The arguments are the encoded shift-week start date, the schedule id and the
            // shift-trade id, in that order.
            destination.findNavController().navigate(
                ConfirmAddActionArgs(
                    scheduleEntity.shiftWeekStart.date.value.encoded,
                    scheduleEntity.scheduleId.value,
                    scheduleEntity.shiftTradeId.value
                )
            )
        }
    }
}
