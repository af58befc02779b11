package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import unnamed.QO0
import unnamed.UO

/**
 * Links the chain's two ends to the parent's d and f anchors, both with zero margin.
 */
internal object ConstrainTopBottom : (UO) -> Unit {
    override fun invoke(chain: UO) {
        val parent = chain.b
        val parentStart = parent.d
        QO0.a(chain.c, parentStart, 0.0f, 6)
        val parentEnd = parent.f
        QO0.a(chain.d, parentEnd, 0.0f, 6)
    }
}
