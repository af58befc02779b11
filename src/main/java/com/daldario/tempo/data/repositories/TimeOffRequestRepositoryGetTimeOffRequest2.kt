/*
 * Fetches a time off request by id and returns it as a Result produced by the GetTimeOffRequest
 * exception handler.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.TimeOffRequest

internal suspend fun TimeOffRequestRepository.getTimeOffRequestDetails(
    request: TimeOffRequest.Id
): Result<TimeOffRequest> = ApiException.Resource.GetTimeOffRequest.handleApiExceptions {
    fetchTimeOffRequestDetails(request)
}
