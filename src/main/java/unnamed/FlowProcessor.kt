package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface FlowProcessor {

  /**
   * Suspends while it processes the flow against the collector state.
   */
  suspend fun process(collector: MutableStateFlow<AgentSurveyKey>, errors: MutableSharedFlow<AppError>)
}
