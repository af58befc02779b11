package unnamed

/** The agent survey to open. */
fun interface AgentSurveyRepository {
    suspend fun getAgentSurvey(): Result<AgentSurveyKey>
}
