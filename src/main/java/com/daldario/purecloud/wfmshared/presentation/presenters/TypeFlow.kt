/*
 * Provides a StringDesc flow of titles: collect wraps the caller's collector in a fresh
 * TypeCollector and completes or fails whenever upstream collection does.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TypeFlow(public val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<StringDesc> {
    public override suspend fun collect(collector: FlowCollector<StringDesc>) {
        upstream.collect(TypeCollector(collector, this))
    }
}
