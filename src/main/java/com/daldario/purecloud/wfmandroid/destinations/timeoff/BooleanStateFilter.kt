/*
 * Filters the holder's Boolean flow against the presenter's stored full-day flag; each collect
 * starts a fresh upstream collection through a BooleanStateCollector, which drops equal values.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.FlowHolder

/** [Boolean] analogue of [TimeSpanStateFilter]. */
internal class BooleanStateFilter(private val holder: FlowHolder<Boolean>, private val presenter: TorCreatePresenter) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        holder.flow.collect(BooleanStateCollector(collector, presenter))
    }
}
