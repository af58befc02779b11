package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.ui.layout.Placeable
import unnamed.KotlinUnit
import unnamed.Measurable
import unnamed.Measurer
import unnamed.Transformer

class CancelTradeLayoutBlock2MeasureLambda(
    @JvmField val measurer: Measurer,
    @JvmField val measurables: List<Measurable>,
) : Transformer<Any, Any?> {
    override fun transform(placementScope: Any): Any? {
        // placementScope must be a Placeable.PlacementScope. Any other type fails the cast with
        // ClassCastException.
        measurer.g(placementScope as Placeable.PlacementScope, measurables)
        return KotlinUnit.INSTANCE
    }
}
