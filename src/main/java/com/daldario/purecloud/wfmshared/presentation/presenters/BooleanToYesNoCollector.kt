/*
 * Maps each Boolean from BooleanToYesNoFlow's upstream to the StringDesc given by toYesNo and
 * emits it downstream, one value out per value in.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import dev.icerock.moko.resources.desc.StringDesc
import com.daldario.purecloud.wfmshared.presentation.resources.toYesNo
import kotlinx.coroutines.flow.FlowCollector

class BooleanToYesNoCollector(
    private val downstream: FlowCollector<StringDesc>,
    private val outer: BooleanToYesNoFlow
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = downstream.emit(value.toYesNo)
}
