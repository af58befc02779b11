/*
 * A cold flow that turns optional string resources into button labels by collecting the upstream
 * through a new TitleCollector for each subscriber.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ButtonLabel
import unnamed.StringResource

class TitleFlow(private val upstream: Flow<StringResource?>) :
    Flow<ButtonLabel> {

    override suspend fun collect(collector: FlowCollector<ButtonLabel>) {
        upstream.collect(TitleCollector(collector))
    }
}
