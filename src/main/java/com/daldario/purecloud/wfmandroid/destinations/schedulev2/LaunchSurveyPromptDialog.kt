/*
 * Starts the survey prompt dialog in a new coroutine on the screen's lifecycle scope.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ScheduleViewModel as ScheduleContract
import unnamed.SurveyPromptStrings

class LaunchSurveyPromptDialog(
    private val destination: DestinationScheduleV2,
    private val scheduleContract: ScheduleContract
) {
    suspend operator fun invoke(strings: SurveyPromptStrings) {
        // Launching returns at once, so callers do not wait, and the job ends with the screen's
        // lifecycle.
        destination.lifecycleScope.launch {
            ShowSurveyPromptDialog(destination, strings, scheduleContract)()
        }
    }

}
