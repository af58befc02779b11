/*
 * Trade-review item lambda: when p3 masked with 17 equals 16 and p2.t() returns true it only calls
 * p2.x(); otherwise it calls review.CancelTrade with onCancel and cancelEnabled.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.wY

class ConfirmationItem(
    private val review: DestinationTradeReview,
    private val onCancel: () -> Unit,
    private val cancelEnabled: Boolean?,
) : (wY, androidx.compose.runtime.b, Int) -> Unit {
    override fun invoke(p1: wY, p2: androidx.compose.runtime.b, p3: Int) {
        if ((p3 and 17) == 16 && p2.t()) {
            p2.x()
        } else {
            review.CancelTrade(onCancel, cancelEnabled, composer = p2, changed = 0)
        }
    }
}
