package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.QO0
import unnamed.rq
import unnamed.sq

internal class ConstrainToTopAnchor(
    private val anchor: sq,
) : (rq) -> Unit {
    override fun invoke(p1: rq) {
        // Margin of 16 to the anchor, then both parent edges with zero offsets.
        QO0.a(p1.f, anchor.d, 16f, 4)
        val parent = p1.c
        rq.a(p1, parent.e, parent.g, 0f, 0f, 124)
    }
}
