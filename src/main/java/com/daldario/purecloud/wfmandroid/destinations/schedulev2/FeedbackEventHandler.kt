/*
 * Answers a feedback event by having the destination open one fixed web address.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.AgentSurveyKey

class FeedbackEventHandler(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(agentSurveyKey: AgentSurveyKey) {
        destination.openUrl("https://survey.example/form/SURVEY_ID")
    }
}
