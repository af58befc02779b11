/*
 * A Flow of StringDesc that runs the Boolean upstream anew on every collect, routing values
 * through a fresh BooleanToYesNoCollector around the caller's collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanToYesNoFlow(
    private val upstream: Flow<Boolean>
) : Flow<StringDesc> {
    override suspend fun collect(collector: FlowCollector<StringDesc>) {
        upstream.collect(BooleanToYesNoCollector(collector, this))
    }
}
