/*
 * Turns an Instant into an AgentSurveyUsage.Declined that carries it, as an (Instant) -> function
 * object.
 */
package com.daldario.tempo.data.repositories

import kotlinx.datetime.Instant
import unnamed.AgentSurveyUsage

object AgentSurveyUsageDeclined : (Instant) -> AgentSurveyUsage.Declined {
    override fun invoke(date: Instant): AgentSurveyUsage.Declined {
        return AgentSurveyUsage.Declined(date)
    }
}
