/*
 * Turns an Instant into an AgentSurveyUsage.Opened that carries it, usable wherever an (Instant)
 * -> function is expected.
 */
package com.daldario.tempo.data.repositories

import kotlinx.datetime.Instant
import unnamed.AgentSurveyUsage

object AgentSurveyUsageOpened : (Instant) -> AgentSurveyUsage.Opened {
    override fun invoke(date: Instant): AgentSurveyUsage.Opened {
        return AgentSurveyUsage.Opened(date)
    }
}
