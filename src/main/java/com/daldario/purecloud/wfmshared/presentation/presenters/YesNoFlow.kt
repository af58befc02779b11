/*
 * Turns each upstream details model into one yes/no StringDesc through YesNoCollector; collecting
 * this flow collects upstream directly, with no buffering or context switch.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class YesNoFlow(
  public val upstream: Flow<TimeOffRequestDetailsModel>
) : Flow<StringDesc> {
  public override suspend fun collect(collector: FlowCollector<StringDesc>) {
    upstream.collect(YesNoCollector(collector, this))
  }
}
