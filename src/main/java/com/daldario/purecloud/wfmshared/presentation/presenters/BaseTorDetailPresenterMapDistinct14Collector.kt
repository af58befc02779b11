package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct14Collector<T>(
    public val `$this_unsafeFlow`: FlowCollector<Boolean>,
    public val `this$0`: BaseTorDetailPresenterMapDistinct14<T>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // Every upstream value must be a TimeOffRequestDetailsModel, or this cast throws
        // ClassCastException. A waitlistPosition of zero or below counts as not waitlisted.
        val it = value as TimeOffRequestDetailsModel
        // Shown when the bottom bar is requested or the request is on a waitlist
        return `$this_unsafeFlow`.emit(it.displayBottomBar || it.waitlistPosition > 0)
    }
}
