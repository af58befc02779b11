package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import unnamed.FinalizeTradePresenterWrapper

// Events are bound only while the view lifecycle is resumed.
suspend fun FinalizeTradePresenterWrapper.bindEventsWhenResumed(view: DestinationFinalizeTrade) =
    view.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Runs again on each resume. Its scope is cancelled when the view drops below RESUMED.
        bindEvents(this, view)
    }
