package com.daldario.cloud.models

/** The available time-off query answers with the available time-off response (its values per date range). */
typealias AvailableTimeOffLimitsResponse = AvailableTimeOffResponse
