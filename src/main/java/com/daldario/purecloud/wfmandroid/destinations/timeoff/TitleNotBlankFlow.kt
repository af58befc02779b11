/*
 * Lazily maps EditState to whether its title text is non-blank; each collect subscribes upstream
 * through a new TitleNotBlankCollector.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

class TitleNotBlankFlow(private val upstream: Flow2<EditState>) : Flow2<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(TitleNotBlankCollector(
        collector))
}
