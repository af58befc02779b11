package unnamed

/** The available time-off query is sent as the available time-off request model. */
typealias TimeOffLimitsAvailableQueryRequest = com.daldario.cloud.models.AvailableTimeOffRequest
