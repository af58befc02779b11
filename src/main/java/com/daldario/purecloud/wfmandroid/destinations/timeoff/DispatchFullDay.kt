/*
 * Wraps the full-day flag in CalendarAction.SetFullDay and hands it to the presenter's store
 * through accept.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter
import unnamed.CalendarAction

internal fun dispatchFullDay(presenter: BaseTorCreatePresenter, fullDay: Boolean) =
    presenter.store.accept(CalendarAction.SetFullDay(fullDay))
