/*
 * Wraps a Flow2 of EditState as a Flow2 of Boolean validity flags, collecting upstream through
 * DistinctValidCollector so each state yields its isValid value.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

class DistinctValidFlow(
    private val upstream: Flow2<EditState>) : Flow2<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(DistinctValidCollector(collector))
    }
}
