package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import g.a.a.c.b.c_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: collecting it collects the source anew, mapping each full-day flag to yes/no.
 */
public class YesNoFlow(
  public val `$this_unsafeTransform`: Flow<TimeOffRequestDetailsModel>
) : Flow<c_2> {
  public override suspend fun collect(collector: FlowCollector<c_2>) {
    `$this_unsafeTransform`.collect(YesNoCollector(collector, this))
  }
}
