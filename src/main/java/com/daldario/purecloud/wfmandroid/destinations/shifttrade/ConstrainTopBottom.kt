package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.constraintlayout.compose.HorizontalChainScope

/**
 * Links the chain's two ends to the parent's start and end, both with zero margin.
 */
internal object ConstrainTopBottom : (HorizontalChainScope) -> Unit {
    override fun invoke(chain: HorizontalChainScope) {
        val parent = chain.parent
        val parentStart = parent.start
        chain.start.linkTo(parentStart)
        val parentEnd = parent.end
        chain.end.linkTo(parentEnd)
    }
}
