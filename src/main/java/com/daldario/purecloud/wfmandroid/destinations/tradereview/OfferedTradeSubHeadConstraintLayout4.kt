package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.CJ0
import unnamed.Ev0
import unnamed.y40

/**
 * Keeps the design info so the same value goes to every call.
 */
internal class OfferedTradeSubHeadConstraintLayout4(
    private val designInfo: y40,
) : (Ev0) -> Unit {
    override fun invoke(p1: Ev0) {
        CJ0.a(p1, designInfo)
    }
}
