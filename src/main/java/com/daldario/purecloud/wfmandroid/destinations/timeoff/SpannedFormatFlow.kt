/*
 * Wraps a SpecialFilterFlow so that collecting it yields SpannedString messages.
 * SpannedFormatCollector builds each one from a single upstream number, using the resources
 * current at that emit.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.text.SpannedString

import com.daldario.tempo.presentation.presenters.SpecialFilterFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpannedFormatFlow(
    private val flow: SpecialFilterFlow,
    private val create: DestinationTimeOffCreate
) : Flow<SpannedString> {
    override suspend fun collect(collector: FlowCollector<SpannedString>) {
        flow.collect(SpannedFormatCollector(collector, create))
    }
}
