/*
 * Forwards each edit state's title provider downstream unchanged, one emission per state, without
 * filtering or deduplicating.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState
import unnamed.TitleProvider

class TimeOffTitleCollector(
    private val collector: FlowCollector<TitleProvider>
) : FlowCollector<EditState> {
    override suspend fun emit(value: EditState) {
        val result = value.title
        collector.emit(result)
    }

}
