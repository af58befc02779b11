/*
 * Adapts an upstream flow of untyped values into a flow of string resources by routing each
 * collected value through the matching collector.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.Flow2
import unnamed.FlowCollector
import unnamed.StringResource

class BaseTorCreatePresenterMapDistinct5(
    private val upstream: Flow2<Any?>
) : Flow2<StringResource> {
    override suspend fun collect(collector: FlowCollector<StringResource>) {
        upstream.collect(
            BaseTorCreatePresenterMapDistinct5Collector(collector)
        )
    }
}
