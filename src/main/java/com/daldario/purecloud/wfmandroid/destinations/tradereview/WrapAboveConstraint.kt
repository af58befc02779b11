package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.ConstraintScope
import unnamed.LayoutAnchors
import unnamed.RangeBounds

/** Wrap-sized constraint that links the parent to [target] with a margin of 8 and spans the parent's start and end slots. */
class WrapAboveConstraint(private val target: LayoutAnchors.Ref) : (ConstraintScope) -> Unit {
    override fun invoke(c: ConstraintScope) {
        val bounds = RangeBounds(null, "preferWrap")
        val upper = bounds.max
        // The max bound carries the wrap symbol, with its numeric value cleared.
        upper.value = null
        upper.symbol = "wrap"
        c.addBounds(bounds)
        with(c.slots) {
            // The 8f bottom margin separates this from target; wrapParams, startSlot and endSlot
            // all come from c.slots.
            c.linkTo(wrapParams, target, bottomMargin = 8f)
            c.linkEdges(startSlot, endSlot)
        }
    }
}
