/*
 * Turns each nullable flag into submit text by choosing one of two string resources.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.util.map

import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.desc

import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow5Collector(
    val downstream: FlowCollector<ResourceStringDesc>,
    val parent: SpecialMapFlow5
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {

        // The project's map helper on Boolean? picks between submitAnyway and submit_request, and
        // desc() wraps the chosen resource as a ResourceStringDesc.
        downstream.emit(value.map(MR.strings.submitAnyway, MR.strings.submit_request).desc())
    }

}
