/*
 * Projects source onto userSearchString values, collecting source again for each collector through
 * UserSearchStringCollector; repeated equal strings are all emitted.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class UserSearchStringFlow(
    private val source: Flow<TradeState>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(UserSearchStringCollector(collector))
    }
}
