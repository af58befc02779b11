/*
 * Emits one description per time-off request model: its duration text, or an empty-text
 * description when durationDesc is null, so downstream never receives null.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorDetailPresenterSpecialInlinedMapDistinct8Collector(private val downstream: FlowCollector<StringDesc>): FlowCollector<TimeOffRequestDetailsModel> {
  override suspend fun emit(value: TimeOffRequestDetailsModel) {
    return downstream.emit(value.durationDesc?.text ?: "".desc())
  }
}
