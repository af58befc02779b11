/*
 * Reports the shift at a tapped index, read from the store's current state, as the receiving
 * shift.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.TradeReviewIntent
import unnamed.TradeReviewPresenter

/** Sends ReceivingShiftSelected intent for the shift at [index]. */
class ReceivingShiftClick(private val presenter: TradeReviewPresenter) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // A null anywhere along this chain ends the call with no intent sent.
        val shift = presenter.store.state.params?.details?.shifts?.get(index) ?: return
        presenter.store.accept(TradeReviewIntent.ReceivingShiftSelected(shift))
    }
}
