package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import unnamed.ButtonLabel
import unnamed.Flow2
import unnamed.FlowCollector

/**
 * Flow of [ButtonLabel]s derived from each state emitted by the wrapped builder.
 *
 * Collection is delegated to the builder through a [ButtonLabelCollector].
 */
class ButtonLabelFlow<T : Any>(private val builder: Flow<T>) : Flow2<ButtonLabel> {
    /**
     * A fresh ButtonLabelCollector wraps the downstream collector on every collection, and each
     * upstream state yields exactly one label.
     */
    override suspend fun collect(collector: FlowCollector<ButtonLabel>) {
        builder.collect(ButtonLabelCollector(collector))
    }
}
