/*
 * Passes survey errors straight to the screen's default error handling, with nothing added.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.Error

class HandleSurveyError(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(error: Error) {
        destination.handleErrorDefault(error)
    }
}
