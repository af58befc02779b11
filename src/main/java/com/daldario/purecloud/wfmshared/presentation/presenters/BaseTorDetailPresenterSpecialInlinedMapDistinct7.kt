/*
 * Turns a flow of time-off request models into a flow of length-label descriptions by wrapping
 * each downstream collector in the matching collector class, so each model yields one label and
 * nothing is deduplicated here.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.ResourceStringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Map step of a mapDistinct in BaseTorDetailPresenter: model -> length label
internal class BaseTorDetailPresenterSpecialInlinedMapDistinct7(val upstream: Flow<TimeOffRequestDetailsModel>): Flow<ResourceStringDesc> {
  override suspend fun collect(collector: FlowCollector<ResourceStringDesc>) {
    upstream.collect(BaseTorDetailPresenterSpecialInlinedMapDistinct7Collector(collector))
  }
}
