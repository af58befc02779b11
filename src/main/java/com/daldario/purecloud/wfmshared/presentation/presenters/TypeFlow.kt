package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import g.a.a.c.b.c_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a fresh collection of the source, yielding the type of every model.
 */
public class TypeFlow(public val `$this_unsafeTransform`: Flow<TimeOffRequestDetailsModel>) : Flow<c_2> {
    public override suspend fun collect(collector: FlowCollector<c_2>) {
        `$this_unsafeTransform`.collect(TypeCollector(collector, this))
    }
}
