/*
 * Places children during the placement pass by calling the Measurer's performLayout on the
 * measurables captured at measure time, and always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import unnamed.KotlinUnit
import unnamed.Transformer

class CancelTradeLayoutBlock2MeasureLambda(
    @JvmField val measurer: Measurer,
    @JvmField val measurables: List<Measurable>,
) : Transformer<Any, Any?> {
    override fun transform(placementScope: Any): Any? {
        // The argument must be a Placeable.PlacementScope, or the cast throws before anything is
        // placed.
        with(measurer) { (placementScope as Placeable.PlacementScope).performLayout(measurables) }
        return KotlinUnit.INSTANCE
    }
}
