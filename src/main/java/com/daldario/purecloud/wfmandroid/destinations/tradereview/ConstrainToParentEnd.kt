package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless, so one shared object serves every caller.
 */
object ConstrainToParentEnd : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val parent = p1.parent
        p1.linkTo(parent.start, parent.end)
    }
}
