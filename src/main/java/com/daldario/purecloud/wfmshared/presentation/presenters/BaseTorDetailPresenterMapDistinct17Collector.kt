/*
 * Forwards the paid description of each upstream time-off request model unchanged, one per element
 * and in the same order.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.ResourceStringDesc
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct17Collector<T>(
    public val `$this_unsafeFlow`: FlowCollector<ResourceStringDesc>,
    public val `this$0`: BaseTorDetailPresenterMapDistinct17<T>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any element that is not a
        // TimeOffRequestDetailsModel.
        val it = value as TimeOffRequestDetailsModel
        return `$this_unsafeFlow`.emit(it.paidDescription)
    }
}
