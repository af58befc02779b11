package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The scope the agent survey prompt runs in; it outlives the schedule screen's view.
 */
class AgentSurveyPromptScope(scope: CoroutineScope) : CoroutineScope by scope
