package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each view state into its initialized flag and passes that flag to the wrapped downstream
 * collector.
 */
public class TorCreateMapDistinct29Collector(
  public val `$this_unsafeFlow$inlined`: FlowCollector<Boolean>,
  public val `this$0`: TorCreateMapDistinct29
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // Upstream values must be TimeOffRequestCreateViewState, or this cast throws
    // ClassCastException.
    val initialized = (value as TimeOffRequestCreateViewState).initialized
    this.`$this_unsafeFlow$inlined`.emit(initialized)
    return Unit
  }
}
