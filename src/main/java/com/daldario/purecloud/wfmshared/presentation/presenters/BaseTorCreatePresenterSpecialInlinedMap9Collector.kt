/*
 * Builds one ErrorOccurred event per Error from its title, the error itself and the presenter's
 * initialized flag, reaching the presenter through the outer flow's this$0 field.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.presentation.resources.getErrorTitle

import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterSpecialInlinedMap9Collector(val `$this_unsafeFlow`: FlowCollector<BaseTorCreatePresenter.Event.ErrorOccurred>,
    val `this$0`: BaseTorCreatePresenterSpecialInlinedMap9) : FlowCollector<Error> {
  override suspend fun emit(value: Error) {
    val error = value
    val errorTitle = error.getErrorTitle()
    // state.value is read at emit time, so the flag reflects the state when the error arrives.
    `$this_unsafeFlow`.emit(BaseTorCreatePresenter.Event.ErrorOccurred(errorTitle, error,
        `this$0`.`this$0`.state.value.initialized))
  }
}
