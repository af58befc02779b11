/*
 * Exposes an untyped upstream as a Boolean flow. Each collect call subscribes to the upstream
 * through a new collector, which does the per-value mapping.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct29(
  public val upstream: Flow<*>
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    this.upstream.collect(TorCreateMapDistinct29Collector(collector, this))
    return Unit
  }
}
