/*
 * Drops each l_2 payload and emits Unit once per upstream item, so downstream counts events
 * without seeing contents.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import i.t.a.l_2

import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterSpecialInlinedMap7Collector(val `$this_unsafeFlow`: FlowCollector<Unit>,
    val `this$0`: BaseTorCreatePresenterSpecialInlinedMap7) : FlowCollector<l_2> {
  override suspend fun emit(value: l_2) {
    `$this_unsafeFlow`.emit(Unit)
  }
}
