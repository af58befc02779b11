/*
 * Emits one resolved button label per State, chosen by whether its activity code is enabled.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import unnamed.ButtonLabel
import unnamed.FlowCollector
import unnamed.StringResourceHolder
import unnamed.LabelResolver

class BaseTorCreatePresenterMapDistinct39Collector<T>(
  @JvmField val collector: FlowCollector<ButtonLabel>
) : FlowCollector<State> {
  override suspend fun emit(value: State) {
    collector.emit(
      LabelResolver.resolve(
        if (value.activityCode?.isEnabled == true) StringResourceHolder.enabledLabel else StringResourceHolder.disabledLabel
      )
    )
  }
}
