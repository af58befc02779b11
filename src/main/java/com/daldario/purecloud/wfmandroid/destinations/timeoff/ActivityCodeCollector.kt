/*
 * Converts each upstream position number into an ActivityCode.Id by reading the item at that
 * position from the activity code adapter on DestinationTimeOffCreate, then emits the id to the
 * wrapped collector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.domain.entities.ActivityCode

import kotlinx.coroutines.flow.FlowCollector

class ActivityCodeCollector(
    private val collector: FlowCollector<ActivityCode.Id>,
    private val create: DestinationTimeOffCreate
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Number throws ClassCastException, and a fraction is truncated, so
        // 2.7 looks up position 2.
        val intValue = (value as Number).toInt()

        // Out-of-range positions and a missing adapter fall back to an empty id.
        collector.emit(create.activityCodeAdapter?.takeIf {
            intValue in 0 until it.count
        }?.getItem(intValue)?.value ?: ActivityCode.Id(""))
    }
}
