/*
 * Turns a flow of trade states into a flow of each state's local acceptance start time, with no
 * buffering or filtering of its own.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WTime

import kotlinx.coroutines.flow.Flow

import unnamed.TradeState
import kotlinx.coroutines.flow.FlowCollector

// Maps each trade state from the upstream flow to its acceptance start time.
class TradeAcceptanceStartTimeFlow(private val upstream: Flow<TradeState>) : Flow<WTime> {
    private class Collector(private val downstream: FlowCollector<WTime>) : FlowCollector<TradeState> {
        override suspend fun emit(value: TradeState) {
            downstream.emit(value.tradeAcceptanceStartTimeLocal)
        }
    }

    /**
     * Each call wraps the caller's collector and collects the upstream anew, so values arrive in
     * upstream order.
     */
    override suspend fun collect(collector: FlowCollector<WTime>) {
        upstream.collect(Collector(collector))
    }
}
