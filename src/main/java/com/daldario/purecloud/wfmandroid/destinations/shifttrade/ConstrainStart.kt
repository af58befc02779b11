package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import unnamed.RO
import unnamed.rq

/**
 * Anchors the element's e anchor to the parent's e anchor, with zero margin.
 */
internal object ConstrainStart : (rq) -> Unit {
    override fun invoke(scope: rq) {
        val parentTop = scope.c.e
        RO.a(scope.e, parentTop, 0.0f, 6)
    }
}
