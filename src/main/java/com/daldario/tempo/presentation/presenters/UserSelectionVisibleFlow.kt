/*
 * Exposes the userSelectionVisible flag of a TradeState flow as its own Flow<Boolean?>, delegating
 * each collection to UserSelectionVisibleCollector.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.TradeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSelectionVisibleFlow(
    private val builder: Flow<TradeState>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        builder.collect(
            UserSelectionVisibleCollector(collector),
        )
    }
}
