/*
 * Exposes an untyped upstream as a Boolean flow and hands each value's mapping to a collector
 * created anew for every collect call.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct31(
  public val upstream: Flow<*>
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    this.upstream.collect(TorCreateMapDistinct31Collector(collector, this))
    return Unit
  }
}
