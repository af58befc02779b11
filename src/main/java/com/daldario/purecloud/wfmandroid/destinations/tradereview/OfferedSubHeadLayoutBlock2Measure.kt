package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.ui.layout.MeasureScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import unnamed.Measurable
import unnamed.MeasurePolicy
import unnamed.MeasureResultInfo
import unnamed.Measurer
import unnamed.State

class OfferedSubHeadLayoutBlock2Measure(
    @JvmField val layoutState:   State,
    @JvmField val measurer: Measurer,
    @JvmField val constraintSet :  ConstraintSetForInlineDsl,
    @JvmField val state  :  State
) : MeasurePolicy {
    override fun measure(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResultInfo {
        layoutState.value
        val layoutDirection  = measureScope.layoutDirection
        val size   = measurer.h(constraints, layoutDirection  , constraintSet,measurables)
        state.value
        // The packed size is split into two ints: the high 32 bits, then the low 32 bits. For
        // example, 0x0000012C000000C8 gives 300 and 200.
        return MeasureScope.J1 (measureScope, (size  shr  32 ).toInt() ,(size  and  4294967295L ).toInt() , OfferedSubHeadLayoutBlock2MeasureLambda(measurer,measurables))
    }
}
