/*
 * Turns a details-model flow into a Boolean flow whose values come from NotFullDayCollector;
 * nothing runs until collect, which collects upstream again each time.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class NotFullDayFlow(
  public val upstream: Flow<TimeOffRequestDetailsModel>
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(NotFullDayCollector(collector, this))
  }
}
