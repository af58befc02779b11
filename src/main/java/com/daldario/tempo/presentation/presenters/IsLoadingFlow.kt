/*
 * Maps each TradeState from source to its loading flag, collecting source again for every collect
 * call through IsLoadingCollector.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class IsLoadingFlow(
    private val source: Flow<TradeState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsLoadingCollector(collector))
    }
}
