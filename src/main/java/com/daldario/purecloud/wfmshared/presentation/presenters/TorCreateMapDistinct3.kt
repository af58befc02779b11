/*
 * Exposes an untyped upstream as a flow of StringDesc texts. Each collect call runs the upstream
 * once through a new mapping collector and returns when the upstream completes.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct3(
  public val upstream: Flow<*>
) : Flow<StringDesc> {
  public override suspend fun collect(collector: FlowCollector<StringDesc>) {
    this.upstream.collect(TorCreateMapDistinct3Collector(collector, this))
    return Unit
  }
}
