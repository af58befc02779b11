package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors the element's top to the parent's top, with zero margin.
 */
internal object ConstrainStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentTop = scope.parent.top
        scope.top.linkTo(parentTop)
    }
}
