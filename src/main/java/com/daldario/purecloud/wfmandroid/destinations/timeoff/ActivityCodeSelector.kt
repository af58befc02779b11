/*
 * Forwards each chosen activity code id to the time-off request presenter's store as a
 * SetActivityCodeById action, so the store rather than the view updates state.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import com.daldario.tempo.domain.entities.ActivityCode
import unnamed.CalendarAction

class ActivityCodeSelector(private val presenter: TorCreatePresenter) {
    suspend fun emit(activityCodeId: ActivityCode.ActivityCodeId) {
        presenter.store.accept(CalendarAction.SetActivityCodeById(activityCodeId))
    }
}
