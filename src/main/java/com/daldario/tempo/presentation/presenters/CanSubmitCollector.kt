/*
 * Maps each TradeState to its submit-enabled flag and emits it downstream.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.FlowCollector
import unnamed.TradeState

class CanSubmitCollector<T>(
  val downstream: FlowCollector<Boolean>,
  val presenter: BaseCreateUpdateTradePresenter,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val state = value as TradeState
    // with(presenter) makes the presenter the implicit receiver while isSubmitEnabled is resolved.
    downstream.emit(with(presenter) { state.isSubmitEnabled })
  }
}
