/*
 * Forwards each upstream model's title unchanged, one emission per model; the upstream emit call
 * suspends until the downstream emit returns.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.FlowCollector

public class TypeCollector(public val downstream: FlowCollector<StringDesc>, public val outer: TypeFlow) : FlowCollector<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel) {
        downstream.emit(value.title)
    }
}
