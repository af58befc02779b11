/*
 * Measures and places the children of a constraint layout. placer.performMeasure turns the
 * incoming constraints, layout direction and dsl into a size using standard optimization. The
 * layout call reports that width and height, and a ConstraintPlaceLambda holding the same placer
 * and measurables does the placement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.core.widgets.Optimizer

class ConstraintMeasurePolicy(
    val first: State<*>,
    val placer: Measurer,
    val dsl: ConstraintSetForInlineDsl,
    val second: State<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val scope = this
        // Reading first.value and discarding it makes Compose observe this state during
        // measurement, so a change to it triggers a new measure pass.
        first.value

        val measuredSize = placer.performMeasure(
            constraints,
            scope.layoutDirection,
            dsl,
            measurables,
            Optimizer.OPTIMIZATION_STANDARD
        )

        // width and height come from the measured size
        val width = measuredSize.width
        // For example, a 100x50 size gives width 100 and height 50.
        val height = measuredSize.height
        // second.value is read the same way, once the size is known.
        second.value

        val placement = ConstraintPlaceLambda(placer, measurables)
        return scope.layout(
            width,
            height
        ) { placement.transform(this) }
    }
}
