/*
 * Constraint block that places an element before anchor: its end links to the anchor's start with
 * a 16dp margin, and vertically it is linked between the parent's top and bottom.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToTopAnchor(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(anchor.start, 16.dp)
        val parent = scope.parent
        scope.linkTo(parent.top, parent.bottom)
    }
}
