/*
 * Rebuilds the activity code list on the time-off create destination each time an activity code is
 * emitted, passing the emitted code alongside the presenter's list.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import com.daldario.tempo.domain.entities.ActivityCode

class ActivityCodesPopulator(private val destination: DestinationTimeOffCreate, private val presenter: TorCreatePresenter) {
    suspend fun emit(activityCode: ActivityCode) {
        with(DestinationTimeOffCreate) {
            // The list comes from presenter.state at the moment of each emission, not from when
            // this object was built.
            populateActivityCodes(destination, presenter.state.activityCodes, activityCode)
        }
    }
}
