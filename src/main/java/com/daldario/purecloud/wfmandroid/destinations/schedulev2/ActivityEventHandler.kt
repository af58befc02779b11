/*
 * Turns a running-late activity event into navigation: it closes the schedule contract's current
 * view, then opens the running-late screen with the activity's description and start time.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import korlibs.time.wrapped.WDateTime
import unnamed.NavigationExtensions
import unnamed.RegularActivityInfo
import unnamed.ScheduleContract
import unnamed.ToRunningLateAction

class ActivityEventHandler(
    private val holder: ScheduleContract,
    private val destination: DestinationScheduleV2
) {
    suspend operator fun invoke(activityEvent: RegularActivityInfo?) {
        // A null event does nothing, so the holder is not dismissed.
        activityEvent?.let { regularActivity ->
            holder.dismiss()
            NavigationExtensions.findNavController(destination).navigate(
                ToRunningLateAction(
                    destination.resolveText(regularActivity.activity.activityDescription)!!,
                    WDateTime(regularActivity.activity.startDate.value)
                )
            )
        }
    }
}
