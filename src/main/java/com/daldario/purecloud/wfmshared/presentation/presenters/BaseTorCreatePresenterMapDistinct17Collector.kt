/*
 * Emits the notes length of each view state downstream, so the Int flow tracks how many characters
 * the notes hold.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct17Collector(
    val collector: FlowCollector<Int>,
    val outer: BaseTorCreatePresenterMapDistinct17
) : FlowCollector<TimeOffRequestCreateViewState> {
  public override suspend fun emit(value: TimeOffRequestCreateViewState): Unit {
    // For example, notes "hello" give 5. Length counts UTF-16 units, so some emoji count as 2.
    collector.emit(value.notes.length)
  }
}
