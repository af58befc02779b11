/*
 * Places the measured children of a constraint layout. transform casts its argument to
 * Placeable.PlacementScope and, inside that scope, calls placer.performLayout on measurables.
 * ConstraintMeasurePolicy creates one of these on each measure pass and hands it the scope from
 * its layout call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import unnamed.KotlinUnit
import unnamed.Transformer

class ConstraintPlaceLambda(
    val placer: Measurer,
    val measurables: List<Measurable>
) : Lambda<Any?>(1), Transformer<Any?, Any?> {

    override fun transform(scope: Any?): Any? {
        // 'scope' is the placement scope handed over by the layout call
        with(placer) { (scope as Placeable.PlacementScope).performLayout(measurables) }
        return KotlinUnit.INSTANCE
    }
}
