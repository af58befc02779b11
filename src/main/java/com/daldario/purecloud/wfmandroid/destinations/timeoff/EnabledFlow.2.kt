/*
 * Derives a Boolean stream from EditState; collecting it subscribes upstream through an
 * EnabledCollector, so values arrive in upstream order.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

class EnabledFlow(private val upstream: Flow2<EditState>) : Flow2<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(EnabledCollector(
        collector))
}
