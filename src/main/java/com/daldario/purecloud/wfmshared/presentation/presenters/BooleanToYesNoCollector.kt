package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.resources.toYesNo
import j.a.g2.c_2

class BooleanToYesNoCollector(
    private val downstream: c_2<g.a.a.c.b.c_2>,
    private val outer: BooleanToYesNoFlow
) : c_2<Boolean> {
    /**
     * Emits exactly one toYesNo value per Boolean, in arrival order.
     */
    override suspend fun emit(value: Boolean) = downstream.emit(value.toYesNo)
}
