/*
 * Pairs each EditState's label with the result of isValid(), not a stored flag, and emits that
 * pair downstream once per state.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.FlowCollector

class LabelEnabledCollector(private val collector: FlowCollector<Pair<String, Boolean>>): FlowCollector<EditState> {
    override suspend fun emit(value: EditState) = collector.emit(Pair(value.label, value.isValid()))
}
