/*
 * Wraps an upstream flow of notes/flag pairs so that every collector receives them through a
 * NotesChangeCollector bound to the notes field.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TorRequestBinding

class NotesChangeFlow(
    private val upstream: Flow<Pair<String, Boolean>>,
    private val binding: TorRequestBinding
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        // Each collection gets its own wrapper around the caller's collector.
        upstream.collect(NotesChangeCollector(collector, binding))
    }
}
