package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import unnamed.TitleProvider
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct18Collector<T>(
    public val downstream: FlowCollector<TitleProvider?>,
    public val outer: BaseTorDetailPresenterMapDistinct18<T>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        val it = value as TimeOffRequestDetailsModel
        // Null is forwarded, not filtered, so collectors must handle a missing
        // notAutoApprovedReason themselves.
        return downstream.emit(it.notAutoApprovedReason())
    }
}
