/*
 * Cold flow adapter: each collect call subscribes to upstream once and passes every time-off
 * request model through a collector that emits its duration text, so no work happens before
 * collection.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Map step of a mapDistinct in BaseTorDetailPresenter: model -> duration text
internal class BaseTorDetailPresenterSpecialInlinedMapDistinct8(val upstream: Flow<TimeOffRequestDetailsModel>): Flow<StringDesc> {
  override suspend fun collect(collector: FlowCollector<StringDesc>) {
    upstream.collect(BaseTorDetailPresenterSpecialInlinedMapDistinct8Collector(collector))
  }
}
