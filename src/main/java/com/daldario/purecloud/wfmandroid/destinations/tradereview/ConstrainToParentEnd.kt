package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.rq

/**
 * Stateless, so one shared object serves every caller.
 */
object ConstrainToParentEnd : (rq) -> Unit {
    override fun invoke(p1: rq) {
        val parent = p1.c
        rq.b(p1, parent.d, parent.f, 0f, 0f, 0f, 124)
    }
}
