/*
 * Reduces a flow of l_2 items to a flow of Unit ticks by collecting upstream through
 * BaseTorCreatePresenterSpecialInlinedMap7Collector on every collect call.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import i.t.a.l_2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialInlinedMap7(val `$this_unsafeTransform`: Flow<l_2>) :
    Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    `$this_unsafeTransform`.collect(BaseTorCreatePresenterSpecialInlinedMap7Collector(collector,
        this))
  }
}
