package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import com.daldario.tempo.domain.entities.ConfirmAddParam
import unnamed.ConfirmAddActionArgs
import unnamed.NavigationExtensions
import unnamed.ScheduleContract

class ScheduleEntityHandler(
    private val holder: ScheduleContract,
    private val destination: DestinationScheduleV2
) {
    /**
     * The dialog is hidden before navigating, and also when the parameter is null.
     */
    suspend operator fun invoke(scheduleEntity: ConfirmAddParam?) {
        holder.hideDialog()
        scheduleEntity?.let {
            // The arguments start with shift week start, an order that differs from the trade
            // review arguments.
            NavigationExtensions.findNavController(destination).navigate(
                ConfirmAddActionArgs(
                    scheduleEntity.shiftWeekStart.value.value,
                    scheduleEntity.scheduleId.value,
                    scheduleEntity.shiftTradeId.value
                )
            )
        }
    }
}
