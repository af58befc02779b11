/*
 * Exposes a StringDesc flow of time text produced by StartTimeCollector; every collect subscribes
 * to upstream anew, so a cold upstream restarts for each collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StartTimeFlow(
  public val upstream: Flow<TimeOffRequestDetailsModel>
) : Flow<StringDesc> {
  public override suspend fun collect(collector: FlowCollector<StringDesc>) {
    upstream.collect(StartTimeCollector(collector, this))
  }
}
