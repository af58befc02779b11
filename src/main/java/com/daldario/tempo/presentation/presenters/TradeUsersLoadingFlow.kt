package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.CallbackFlowBuilder

import unnamed.TradeState
import unnamed.VI
import unnamed.WI

// Maps each trade state from the upstream flow to its users-loading flag.
class TradeUsersLoadingFlow(private val upstream: CallbackFlowBuilder<TradeState>) : VI<Boolean> {
    /**
     * Passes on only the users-loading flag, dropping the rest of each trade state.
     */
    private class Collector(private val downstream: WI<Boolean>) : WI<TradeState> {
        override suspend fun a(value: TradeState) {
            downstream.a(value.isUsersLoading)
        }
    }

    /**
     * A new Collector per call, so calls share no state.
     */
    override suspend fun b(collector: WI<Boolean>) {
        upstream.b(Collector(collector))
    }
}
