/*
 * Maps each upstream element to the day of week its time-off request starts on, in the same order
 * as the elements arrive.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import java.time.DayOfWeek
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct15Collector<T>(
    public val downstream: FlowCollector<DayOfWeek>,
    public val outer: BaseTorDetailPresenterMapDistinct15<T>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any element that is not a
        // TimeOffRequestDetailsModel.
        val it = value as TimeOffRequestDetailsModel
        // A null start day falls back to SUNDAY, so downstream never sees null.
        return downstream.emit(it.startDayOfWeek ?: DayOfWeek.SUNDAY)
    }
}
