package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import unnamed.RO
import unnamed.rq
import unnamed.sq
import unnamed.yq

internal class ConstrainWeekText(
    private val barrier: yq.b,
    private val slots: Array<sq>,
    private val slotIndex: Int
) : (rq) -> Unit {
    /**
     * The label sits 8f from the barrier, and slotIndex must be a valid index into slots.
     */
    override fun invoke(scope: rq) {
        RO.a(scope.e, barrier, 8f, 4)
        val slot = slots[slotIndex]
        // A bias of 0.5f centres the label between the two anchors of its date's slot.
        rq.b(scope, slot.d, slot.f, 0.0f, 0.0f, 0.5f, 60)
    }
}
