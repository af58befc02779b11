/*
 * Maps time-off request models to their requested dates lazily: each collect call starts a fresh
 * upstream collection through a new collector, which emits one date list per model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import korlibs.time.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Map step of a mapDistinct in BaseTorDetailPresenter: model -> requested dates
internal class BaseTorDetailPresenterSpecialInlinedMapDistinct9(val upstream: Flow<TimeOffRequestDetailsModel>): Flow<List<Date>> {
  override suspend fun collect(collector: FlowCollector<List<Date>>) {
    upstream.collect(BaseTorDetailPresenterSpecialInlinedMapDistinct9Collector(collector))
  }
}
