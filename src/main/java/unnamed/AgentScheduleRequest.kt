package unnamed

/**
 * The agent schedule request of the tempo repositories is the current user's schedule request body.
 */
typealias AgentScheduleRequest = com.daldario.cloud.models.CurrentUserScheduleRequestBody
