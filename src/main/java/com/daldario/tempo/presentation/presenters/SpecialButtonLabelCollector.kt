/*
 * Turns each Boolean received from upstream into a label and passes it downstream, one label per
 * value and in order. True becomes the yes label and false becomes the no label.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.asLabel

class SpecialButtonLabelCollector(
    private val flowCollector: FlowCollector<TitleProvider>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        flowCollector.emit(
            if (!value) {
                StringResourceHolder.noLabel
            } else {
                StringResourceHolder.yesLabel
            }.asLabel(),
        )
    }
}
