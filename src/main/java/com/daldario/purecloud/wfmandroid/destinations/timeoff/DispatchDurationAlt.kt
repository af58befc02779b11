/*
 * Does the same as dispatchDuration: wraps the duration in CalendarAction.SetDuration and passes
 * it to store.accept.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter
import unnamed.CalendarAction

internal fun dispatchDurationAlt(presenter: BaseTorCreatePresenter, duration: Double) =
    presenter.store.accept(CalendarAction.SetDuration(duration))
