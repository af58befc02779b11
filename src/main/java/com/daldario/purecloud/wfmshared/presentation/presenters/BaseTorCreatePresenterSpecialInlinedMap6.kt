/*
 * Turns each time-off request view state into a function reference for looking up an
 * AvailableTimeOffStatus, handing upstream items to
 * BaseTorCreatePresenterSpecialInlinedMap6Collector wrapped around the downstream collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.AvailableTimeOffStatus
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlin.reflect.KFunction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialInlinedMap6(val upstream: Flow<TimeOffRequestCreateViewState>) :
    Flow<KFunction<AvailableTimeOffStatus>> {
  /**
   * Cold: each call re-collects upstream, so every collector sees its own sequence.
   */
  override suspend fun collect(collector: FlowCollector<KFunction<AvailableTimeOffStatus>>) {
    upstream.collect(BaseTorCreatePresenterSpecialInlinedMap6Collector(collector,
        this))
  }
}
