/*
 * Passes each model's submissionDescription on to the downstream collector unchanged, suspending
 * until that downstream emit returns.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel

import g.a.a.c.b.b_2

import kotlinx.coroutines.flow.FlowCollector

class SubmissionDescriptionFlowCollector(private val downstream: FlowCollector<b_2>, private val outer: SubmissionDescriptionFlow) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        downstream.emit(value.submissionDescription)
    }
}
