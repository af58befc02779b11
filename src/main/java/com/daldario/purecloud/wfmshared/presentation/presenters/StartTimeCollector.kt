package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import g.a.a.c.b.c_2
import g.a.a.c.b.d_2
import kotlinx.coroutines.flow.FlowCollector

public class StartTimeCollector(
  public val `$this_unsafeFlow`: FlowCollector<c_2>,
  public val `$owner`: StartTimeFlow
) : FlowCollector<TimeOffRequestDetailsModel> {
  public override suspend fun emit(value: TimeOffRequestDetailsModel) {
    // A null startTime still produces an emission, using d_2.a("") instead of dropping the item.
    `$this_unsafeFlow`.emit(
        value.startTime ?: d_2.a("")
    )
  }
}
