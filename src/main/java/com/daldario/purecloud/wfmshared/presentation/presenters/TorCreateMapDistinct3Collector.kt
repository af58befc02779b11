/*
 * Maps each upstream view state to the display text of its selected activity code. When no code is
 * selected it emits an empty text instead, so downstream always receives a non-null StringDesc.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.daldario.purecloud.wfmshared.presentation.resources.displayName

import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc

import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct3Collector(
  public val downstream: FlowCollector<StringDesc>,
  public val outer: TorCreateMapDistinct3
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    val it = value as TimeOffRequestCreateViewState
    // The safe call yields null when no code is selected, and the next step replaces that null.
    var displayName: StringDesc? = it.selectedActivityCode?.displayName
    // Without a selected activity code an empty text is emitted
    displayName = displayName ?: "".desc()
    this.downstream.emit(displayName)
    return Unit
  }
}
