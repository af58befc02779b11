/*
 * Maps domain Error values to BaseTorCreatePresenter ErrorOccurred events, keeping the presenter
 * so BaseTorCreatePresenterSpecialInlinedMap9Collector can read its state while building each
 * event.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.entities.Error

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialInlinedMap9(val `$this_unsafeTransform`: Flow<Error>,
    val `this$0`: BaseTorCreatePresenter) : Flow<BaseTorCreatePresenter.Event.ErrorOccurred> {
  override suspend fun collect(collector: FlowCollector<BaseTorCreatePresenter.Event.ErrorOccurred>) {
    `$this_unsafeTransform`.collect(BaseTorCreatePresenterSpecialInlinedMap9Collector(collector,
        this))
  }
}
