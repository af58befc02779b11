package unnamed

/** The available time-off query answers with the available time-off response model. */
typealias TimeOffLimitsAvailableQueryResponse = com.daldario.cloud.models.AvailableTimeOffResponse
