/*
 * Takes the submission description from each upstream time-off request detail model and exposes it
 * as its own flow, one value per model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel

import g.a.a.c.b.b_2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubmissionDescriptionFlow(private val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<b_2> {
    override suspend fun collect(collector: FlowCollector<b_2>) {
        upstream.collect(SubmissionDescriptionFlowCollector(collector, this))
    }
}
