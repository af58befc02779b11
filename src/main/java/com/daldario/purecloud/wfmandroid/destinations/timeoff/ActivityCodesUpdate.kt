/*
 * Hands a new list of activity codes to the time-off create screen, along with the presenter's
 * current activity code.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import com.daldario.tempo.domain.entities.ActivityCode

class ActivityCodesUpdate(
    private val create: DestinationTimeOffCreate,
    private val presenter: TorCreatePresenter
) {
    internal suspend fun update(activityCodes: List<ActivityCode>) {
        // The current code is read from presenter state on each call, not cached in this class.
        create.populateActivityCodes(activityCodes, presenter.state.activityCode)
    }
}
