/*
 * Links the element's start and end to its parent's start and end, so linkTo's default bias
 * centres it horizontally.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.linkTo(parent.start, parent.end)
    }
}
