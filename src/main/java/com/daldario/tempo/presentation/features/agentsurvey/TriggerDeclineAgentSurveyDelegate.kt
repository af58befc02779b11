/*
 * Marks the agent survey as declined by rewriting the stored usage with the clock's current time.
 */
package com.daldario.tempo.presentation.features.agentsurvey

import kotlin.Result
import unnamed.AgentSurveyUsage
import kotlinx.datetime.Clock
import unnamed.SuspendCallback

internal class TriggerDeclineAgentSurveyDelegate(
    private val getAgentSurveyUsageUseCase: suspend () -> Result<AgentSurveyUsage>,
    private val setAgentSurveyUsageUseCase: suspend (AgentSurveyUsage) -> Result<Unit>,
    private val clock: Clock,
) : SuspendCallback {
    override suspend fun resume() {
        // A failed read falls back to usage with both timestamps null, so the write still happens.
        val usage = getAgentSurveyUsageUseCase().getOrDefault(AgentSurveyUsage(null, null))
        setAgentSurveyUsageUseCase(usage.copy(declinedAt = clock.now()))
    }
}
