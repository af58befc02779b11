/*
 * Exposes the agent survey lookup as a suspend function value that returns the repository's Result
 * unchanged.
 */
package com.daldario.tempo.domain.usecases.implementation

import unnamed.AgentSurveyKey
import unnamed.AgentSurveyRepository

class AgentSurveyUseCases internal constructor(repository: AgentSurveyRepository) {

    val getAgentSurveyUseCase: suspend () -> Result<AgentSurveyKey> = {
        val agentSurvey = repository.getAgentSurvey()
        agentSurvey
    }
}
