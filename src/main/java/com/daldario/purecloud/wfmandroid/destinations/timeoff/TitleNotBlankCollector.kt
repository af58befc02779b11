/*
 * Emits true for each EditState whose title text has a non-whitespace character; empty or
 * whitespace-only titles give false.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.EditState
import unnamed.FlowCollector

class TitleNotBlankCollector(private val collector: FlowCollector<Boolean>): FlowCollector<EditState> {
    override suspend fun emit(value: EditState) = collector.emit(value.title.text.isNotBlank())
}
