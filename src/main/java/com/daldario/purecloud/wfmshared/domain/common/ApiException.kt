/*
 * Wraps a domain NetworkException together with the API Resource whose call failed, and classifies
 * the failure once, at construction. The message is built from the resource name, so
 * Resource.GetUser gives "Failed to GetUser". The cause is kept as the exception's cause only when
 * it is itself a Throwable, as NetworkException.Instance is; otherwise the cause is null.
 */
package com.daldario.purecloud.wfmshared.domain.common

import com.daldario.purecloud.wfmshared.data.repositories.VALIDATION_FAILURE_OVERLAPPING_FULL_DAY_TOR
import com.daldario.purecloud.wfmshared.data.repositories.VALIDATION_FAILURE_OVERLAPPING_PARTIAL_DAY_TOR
import com.daldario.purecloud.wfmshared.data.repositories.VALIDATION_FAILURE_TIME_OFF_NOT_PATCHABLE
import com.daldario.purecloud.wfmshared.data.repositories.VALIDATION_FAILURE_VALUE_NOT_IN_RANGE_TOR

/**
 * A [NetworkException] tagged with the API resource whose call failed. The type comes from the
 * server's error code when it names a known time-off failure, otherwise from the HTTP failure.
 */
class ApiException(
    cause: NetworkException,
    val resource: Resource
) : Exception("Failed to ${resource.name}", cause as? Throwable) {

    /**
     * The first matching branch wins. Server error codes are checked before the HTTP flags, so a
     * recognised overlapping-request code is typed OverlappingTimeOffRequest even when the call
     * was also a bad request. Among the flags the order is unauthorized, too many requests,
     * forbidden, not found, then bad request, so a failure that is both forbidden and a bad
     * request is typed Forbidden.
     */
    val type: Type = when {
        cause.code == VALIDATION_FAILURE_OVERLAPPING_PARTIAL_DAY_TOR ||
            cause.code == VALIDATION_FAILURE_OVERLAPPING_FULL_DAY_TOR -> Type.OverlappingTimeOffRequest
        cause.code == VALIDATION_FAILURE_VALUE_NOT_IN_RANGE_TOR -> Type.NotInRangeTimeOffRequest
        cause.code == VALIDATION_FAILURE_TIME_OFF_NOT_PATCHABLE -> Type.NotAllowedUpdateTimeOffRequest
        cause.isUnauthorized() -> Type.Unauthorized
        cause.isTooManyRequests -> Type.TooManyRequests
        cause.isForbidden() -> Type.Forbidden
        cause.isResourceNotFound() -> Type.ResourceNotFound
        cause.isBadRequest() -> Type.BadRequest
        else -> Type.Unknown
    }

    enum class Type {
        Unauthorized,
        Forbidden,
        BadRequest,
        ResourceNotFound,
        TooManyRequests,
        OverlappingTimeOffRequest,
        NotInRangeTimeOffRequest,
        NotAllowedUpdateTimeOffRequest,
        Unknown
    }

    enum class Resource {
        GetActivityCodes,
        GetAvailableTimeOff,
        GetFeatureToggles,
        GetManagementUnit,
        GetUser,
        GetUserSchedule,
        PostNotificationsPushRegistrations,
        DeleteNotificationsPushRegistrations,
        CreateTimeOffRequest,
        UpdateTimeOffRequest,
        GetTimeOffRequests,
        GetTimeOffRequest,
        GetWaitlistPositions
    }
}
