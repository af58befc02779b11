/*
 * Places a week's date label 8 dp below the barrier and centres it, with bias 0.5, between the
 * start and end of slots[slotIndex].
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ConstrainWeekText(
    private val barrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val slots: Array<ConstrainedLayoutReference>,
    private val slotIndex: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(barrier, 8.dp)
        // slotIndex must lie within slots, or the array read throws.
        val slot = slots[slotIndex]
        scope.linkTo(slot.start, slot.end, bias = 0.5f)
    }
}
