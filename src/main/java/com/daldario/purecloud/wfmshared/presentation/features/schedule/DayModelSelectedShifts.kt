/*
 * Collects a day model's selected shifts into its activities state, suspending meanwhile.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

private suspend fun ScheduleViewModelV2.DayModel.selectedShifts() =
    selectedShifts.collect(DayModelShiftsCollector(this))
