/*
 * Emits, for each view state, the bound reference value::availableStatusFor, so the receiver can
 * later ask that exact state snapshot for an availability status.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.AvailableTimeOffStatus
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlin.reflect.KFunction

import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterSpecialInlinedMap6Collector(val downstream: FlowCollector<KFunction<AvailableTimeOffStatus>>,
    val outer: BaseTorCreatePresenterSpecialInlinedMap6) : FlowCollector<TimeOffRequestCreateViewState> {
  override suspend fun emit(value: TimeOffRequestCreateViewState) {
    // The reference captures this state object, so invoking it after newer states arrive still
    // consults this one.
    downstream.emit(value::availableStatusFor)
  }
}
