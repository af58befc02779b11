/*
 * Emits, for each upstream time-off request model, whether its paid field is set; a non-model
 * element makes the cast throw.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct16Collector<T>(
    public val downstream: FlowCollector<Boolean>,
    public val outer: BaseTorDetailPresenterMapDistinct16<T>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        val it = value as TimeOffRequestDetailsModel
        // Any non-null value counts as true, whatever it holds.
        return downstream.emit(it.paid != null)
    }
}
