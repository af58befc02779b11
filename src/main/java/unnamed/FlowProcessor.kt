package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface FlowProcessor {

  /**
   * Suspends while it processes: what it makes goes to collector, its failures to errors.
   */
  suspend fun process(collector: FlowCollector<AgentSurveyKey>, errors: FlowCollector<AppError>)
}
