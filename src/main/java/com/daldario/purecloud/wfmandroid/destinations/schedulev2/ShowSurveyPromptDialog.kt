/*
 * Logs the prompt, then shows a survey dialog with texts from the given strings and two buttons
 * passing control to the opened and declined listeners.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import androidx.appcompat.app.AlertDialog
import unnamed.ScheduleViewModel as ScheduleContract
import unnamed.SurveyPromptStrings

class ShowSurveyPromptDialog(
    private val destination: DestinationScheduleV2,
    private val strings: SurveyPromptStrings,
    private val scheduleContract: ScheduleContract
) {
    suspend operator fun invoke() {
        destination.logEvent("user_prompted_survey", true)
        // The dialog cannot be dismissed by the back button or an outside touch, so it closes only
        // through one of its two buttons.
        AlertDialog.Builder(destination.requireContext())
            .setTitle(destination.resolveTextRes(strings.title))
            .setMessage(destination.resolveTextRes(strings.message))
            .setPositiveButton(destination.resolveTextRes(strings.positiveText), SurveyOpenedClickListener(destination, scheduleContract))
            .setNegativeButton(destination.resolveTextRes(strings.negativeText), SurveyDeclinedClickListener(destination, scheduleContract))
            .setCancelable(false)
            .show()

    }

}
