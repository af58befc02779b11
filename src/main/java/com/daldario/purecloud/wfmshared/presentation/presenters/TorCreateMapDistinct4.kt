/*
 * Exposes an untyped upstream as a flow of Int positions. Each collect call collects the upstream
 * once through a new mapping collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct4(
  public val upstream: Flow<*>
) : Flow<Int> {
  public override suspend fun collect(collector: FlowCollector<Int>) {
    this.upstream.collect(TorCreateMapDistinct4Collector(collector, this))
    return Unit
  }
}
