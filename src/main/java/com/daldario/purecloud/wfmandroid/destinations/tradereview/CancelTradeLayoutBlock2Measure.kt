@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.core.widgets.Optimizer

/**
 * The measure result reads layoutState and state around the measurer.performMeasure call. The values read are
 * discarded.
 */
class CancelTradeLayoutBlock2Measure(
    @JvmField val layoutState:   State<*>,
    @JvmField val measurer: Measurer,
    @JvmField val constraintSet :  ConstraintSetForInlineDsl,
    @JvmField val state  :  State<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val measureScope = this
        layoutState.value
        val layoutDirection  = measureScope.layoutDirection
        val size   = measurer.performMeasure(constraints,layoutDirection  , constraintSet,measurables, Optimizer.OPTIMIZATION_STANDARD)
        state.value
        // The size is split into two ints: width, then height. For example, a 300x200 size gives
        // 300 and 200.
        val placement = CancelTradeLayoutBlock2MeasureLambda(measurer,measurables)
        return measureScope.layout (size.width ,size.height) { placement.transform(this) }
    }
}
