/*
 * Lazily maps an EditState stream to button labels, with no deduplication; each collect wraps the
 * downstream collector in a new ButtonLabelCollector and subscribes upstream.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.ButtonLabel
import unnamed.EditState
import unnamed.Flow2
import unnamed.FlowCollector

class ButtonLabelFlow(private val upstream: Flow2<EditState>) : Flow2<ButtonLabel> {
    override suspend fun collect(collector: FlowCollector<ButtonLabel>) = upstream.collect(ButtonLabelCollector(
        collector))
}
