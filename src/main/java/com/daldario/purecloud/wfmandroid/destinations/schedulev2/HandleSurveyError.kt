package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.ScheduleError

class HandleSurveyError(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(error: ScheduleError) {
        // There is no survey-specific handling. Every error takes the destination's default path.
        destination.handleErrorDefault(error)
    }
}
