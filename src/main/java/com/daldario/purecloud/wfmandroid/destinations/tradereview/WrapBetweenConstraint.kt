package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.ConstraintScope
import unnamed.RangeBounds
import unnamed.SlotSet

/** Wrap-sized constraint between [first] and [second] with a margin of 8, spanning the parent's start and end slots. */
class WrapBetweenConstraint(
    private val first: SlotSet,
    private val second: SlotSet
) : (ConstraintScope) -> Unit {
    override fun invoke(c: ConstraintScope) {
        val bounds = RangeBounds(null, "preferWrap")
        // Unlike WrapAboveConstraint, this puts the wrap symbol on the min bound, not the max.
        val lower = bounds.min
        lower.value = null
        lower.symbol = "wrap"
        c.addBounds(bounds)
        // This uses the matchParams of both slot sets, not c.slots, with an 8f top margin.
        c.linkTo(first.matchParams, second.matchParams, topMargin = 8f)
        with(c.slots) {
            c.linkEdges(startSlot, endSlot)
        }
    }
}
