/*
 * Fetches the agent survey key to show and stamps the stored usage with the time it was shown,
 * running the work on the IO dispatcher and sending failures to the errors collector as AppError
 * values.
 */
package com.daldario.tempo.presentation.features.agentsurvey

import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.AgentSurveyKey
import unnamed.AgentSurveyUsage
import unnamed.AppError
import kotlinx.datetime.Clock
import unnamed.FlowProcessor
import unnamed.mapError

internal class TriggerShowAgentSurveyDelegate(
    private val getAgentSurvey: suspend () -> Result<AgentSurveyKey>,
    private val getAgentSurveyUsageUseCase: suspend () -> Result<AgentSurveyUsage>,
    private val setAgentSurveyUsageUseCase: suspend (AgentSurveyUsage) -> Result<Unit>,
    private val clock: Clock,
) : FlowProcessor {
    override suspend fun process(
        collector: FlowCollector<AgentSurveyKey>,
        errors: FlowCollector<AppError>,
    ) {
        val agentSurveyKey = flow {
            val usage = getAgentSurveyUsageUseCase().getOrDefault(AgentSurveyUsage(null, null))
            // Written before the key is fetched, so shownAt is stamped even when getAgentSurvey
            // fails.
            setAgentSurveyUsageUseCase(usage.copy(shownAt = clock.now()))
            emit(getAgentSurvey().getOrThrow())
        }
            .flowOn(Dispatchers.IO)
            .catch { errors.emit(it.mapError()) }
            .firstOrNull()
        // After a caught failure the flow ends empty, so firstOrNull yields null and the collector
        // receives nothing.
        agentSurveyKey?.let { collector.emit(it) }
    }
}
