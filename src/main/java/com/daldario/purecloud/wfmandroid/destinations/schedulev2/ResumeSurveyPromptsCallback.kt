/*
 * Resumes the SuspendCallback held in the app's dependency container, but only when the schedule
 * contract is the V2 view model; otherwise the call does nothing.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import com.daldario.tempo.presentation.features.schedule.ScheduleViewModelV2
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.ScheduleViewModel as ScheduleContract
import unnamed.SuspendCallback
import unnamed.appDi

class ResumeSurveyPromptsCallback(private val scheduleContract: ScheduleContract) {
    suspend operator fun invoke() {
        if (scheduleContract is ScheduleViewModelV2) {
            appDi().direct.instance<SuspendCallback>()
                .resume()
        }
    }
}
