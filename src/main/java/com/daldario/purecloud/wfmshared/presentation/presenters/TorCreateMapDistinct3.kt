package com.daldario.purecloud.wfmshared.presentation.presenters

import g.a.a.c.b.c_2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TorCreateMapDistinct3(
  public val `$this_unsafeTransform$inlined`: Flow<*>
) : Flow<c_2> {
  /**
   * Each collect call collects the wrapped flow again, passing each state through a new
   * TorCreateMapDistinct3Collector.
   */
  public override suspend fun collect(collector: FlowCollector<c_2>) {
    this.`$this_unsafeTransform$inlined`.collect(TorCreateMapDistinct3Collector(collector, this))
    return Unit
  }
}
