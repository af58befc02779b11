/*
 * Exposes label-and-validity pairs from an EditState stream; each collect subscribes upstream
 * through a new LabelEnabledCollector wrapping the caller's collector, so nothing runs before
 * collection.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

class LabelEnabledFlow(private val upstream: Flow2<EditState>) : Flow2<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) = upstream.collect(LabelEnabledCollector(
        collector))
}
