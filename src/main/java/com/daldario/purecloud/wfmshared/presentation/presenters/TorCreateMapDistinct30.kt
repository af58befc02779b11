/*
 * Exposes an untyped upstream as a Boolean flow. Collecting it collects the upstream once through
 * a new collector, so no state is shared between collections.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct30(
  public val upstream: Flow<*>
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    this.upstream.collect(TorCreateMapDistinct30Collector(collector, this))
    return Unit
  }
}
