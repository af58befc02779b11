package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WTime

import kotlinx.coroutines.flow.CallbackFlowBuilder

import unnamed.TradeState
import unnamed.VI
import unnamed.WI

// Maps each trade state from the upstream flow to its acceptance start time.
class TradeAcceptanceStartTimeFlow(private val upstream: CallbackFlowBuilder<TradeState>) : VI<WTime> {
    /**
     * Passes on only the local acceptance start time, dropping the rest of each trade state.
     */
    private class Collector(private val downstream: WI<WTime>) : WI<TradeState> {
        override suspend fun a(value: TradeState) {
            downstream.a(value.tradeAcceptanceStartTimeLocal)
        }
    }

    /**
     * Builds a new Collector per call, so separate calls share no state.
     */
    override suspend fun b(collector: WI<WTime>) {
        upstream.b(Collector(collector))
    }
}
