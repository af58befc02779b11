package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.ui.layout.q
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import unnamed.ConstraintMeasurer
import unnamed.MeasurableChild
import unnamed.MeasurePolicy
import unnamed.MeasureResultInfo
import unnamed.StateHolder

class ConstraintMeasurePolicy(
    val first: StateHolder,
    val placer: ConstraintMeasurer,
    val dsl: ConstraintSetForInlineDsl,
    val second: StateHolder
) : MeasurePolicy {

    override fun measure(scope: q, measurables: List<MeasurableChild>, constraints: Long): MeasureResultInfo {
        // The values of first and second are discarded; only the reads take place.
        first.getValue()

        val measuredSize = placer.measure(
            constraints,
            scope.layoutDirection,
            dsl,
            measurables
        )

        // width and height are packed into the upper and lower 32 bits
        val width = (measuredSize shr 32).toInt()
        // For example, 0x0000006400000032 gives width 100 and height 50.
        val height = (measuredSize and 0xFFFFFFFFL).toInt()
        second.getValue()

        // Placement runs later through the returned lambda, not here.
        return q.J1(
            scope,
            width,
            height,
            ConstraintPlaceLambda(placer, measurables)
        )
    }
}
