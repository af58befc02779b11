/*
 * Maps each optional string resource to a ButtonLabel. labelFor is called on the nullable value
 * directly, so a null resource still produces a label.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ButtonLabel
import unnamed.StringResource
import unnamed.labelFor

class TitleCollector(private val downstream: FlowCollector<ButtonLabel>) :
    FlowCollector<StringResource?> {

    override suspend fun emit(value: StringResource?) {
        downstream.emit(value.labelFor())
    }
}
