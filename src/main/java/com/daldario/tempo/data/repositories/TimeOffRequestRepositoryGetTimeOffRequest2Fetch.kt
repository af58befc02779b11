package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.entities.TimeOffRequest

/**
 * Fetches the time off request with the given id.
 *
 * @return [TimeOffRequest] entity object
 */
internal suspend fun TimeOffRequestRepository.fetchTimeOffRequestDetails(
    request: TimeOffRequest.Id
): TimeOffRequest {
    val timeOffApi = api()
    // Errors are not caught here. Callers needing a Result use getTimeOffRequestDetails.
    val response = timeOffApi.fetchTimeOffResponse(request.value)
    return response.toEntity()
}
