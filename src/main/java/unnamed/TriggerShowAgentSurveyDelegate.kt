package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.datetime.Clock

/**
 * The agent survey was asked for from the settings: the time it is shown is recorded with the survey usage,
 * any survey prompt still open is dismissed, and the survey is shown. A usage that cannot be read or saved
 * does not keep the survey from being shown.
 */
class TriggerShowAgentSurveyDelegate(
    private val getAgentSurveyUsage: suspend () -> Result<AgentSurveyUsage>,
    private val setAgentSurveyUsage: suspend (AgentSurveyUsage) -> Result<Unit>,
    private val clock: Clock,
) {
    suspend fun process(show: MutableSharedFlow<Unit>, dismiss: MutableSharedFlow<Unit>) {
        val usage = getAgentSurveyUsage().getOrDefault(AgentSurveyUsage(null, null))
        setAgentSurveyUsage(usage.copy(shownAt = clock.now()))
        dismiss.emit(Unit)
        show.emit(Unit)
    }
}
