/*
 * Acts as a function from a shift to those of its activities whose time range intersects the day
 * model's range, keeping their original order.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModelV2

internal class ShiftActivitiesInRange(
    private val model: ScheduleViewModelV2.DayModel
) : (IScheduleViewModelV2.ShiftInfo) -> List<IScheduleViewModelV2.ActivityInfo> {
    /**
     * Matching activities are returned as they are, not trimmed to the day's range.
     */
    override fun invoke(it: IScheduleViewModelV2.ShiftInfo): List<IScheduleViewModelV2.ActivityInfo> {
        return it.activities.filter { activityInfo ->
            activityInfo.timeRange.intersectsWith(model.range)
        }
    }
}
