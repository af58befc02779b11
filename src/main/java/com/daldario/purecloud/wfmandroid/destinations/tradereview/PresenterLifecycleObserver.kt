package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.TradeReviewPresenter

/** Calls presenter.onResume() each time [viewLifecycleOwner] reaches the resumed state. */
internal suspend fun DestinationTradeReview.observeWhileResumed(presenter: TradeReviewPresenter) {
    // Suspends until the lifecycle is destroyed, re-running the block on each return to RESUMED.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        presenter.onResume()
    }
}
