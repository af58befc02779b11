/*
 * Exposes a flow of trade states as a flow of their users-loading flags, one Boolean per upstream
 * state, repeated values included.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow

import unnamed.TradeState
import kotlinx.coroutines.flow.FlowCollector

// Maps each trade state from the upstream flow to its users-loading flag.
class TradeUsersLoadingFlow(private val upstream: Flow<TradeState>) : Flow<Boolean> {
    private class Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<TradeState> {
        override suspend fun emit(value: TradeState) {
            // Suspends until downstream handles the flag, so the upstream waits for each value to
            // be consumed.
            downstream.emit(value.usersLoading)
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }
}
