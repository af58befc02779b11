/*
 * Converts between the cloud API's time-off request models and the domain entities, in both
 * directions. Outgoing patches and submissions are copied field by field into API request objects.
 * An incoming response is rebuilt into a TimeOffRequest by resolving its activity code and users
 * through lookup maps that the caller supplies. Status enums are translated through exhaustive
 * when expressions, so a new constant on either side stops compilation until it is mapped.
 */
package com.daldario.purecloud.wfmshared.data.adapters

import com.daldario.cloud.models.AgentTimeOffRequestPatch
import com.daldario.cloud.models.CreateAgentTimeOffRequest
import com.daldario.cloud.models.TimeOffRequestResponse
import com.daldario.tempo.domain.common.InvalidActivityCodeIdException
import com.daldario.tempo.domain.common.InvalidUserIdException
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestPatch
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestSubmission
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.util.Logger

/**
 * Looks the id up in the map; on a miss it logs the bad id and then throws
 * InvalidActivityCodeIdException, so callers never receive a null code.
 */
internal fun Map<String, ActivityCode>.getOrThrow(activityCodeId: String): ActivityCode {
    return this[activityCodeId] ?: run {
        throw InvalidActivityCodeIdException().also {
            Logger.logError("invalidActivityCodeId", "Invalid Activity Code Id $activityCodeId")
        }
    }
}

/**
 * A null status stays null in the API patch, so the status is left unset; markedAsRead and notes
 * pass through unchanged.
 */
internal val TimeOffRequestPatch.toAgentTimeOffRequestPatch: AgentTimeOffRequestPatch
    get() =
        AgentTimeOffRequestPatch(
            markedAsRead,
            status?.toAgentTimeOffRequestPatchStatus,
            notes
        )

internal val TimeOffRequestPatch.Status.toAgentTimeOffRequestPatchStatus:
        AgentTimeOffRequestPatch.Status
    get() =
        when (this) {
            // CANCELED is the only status a patch can carry here.
            TimeOffRequestPatch.Status.CANCELED -> AgentTimeOffRequestPatch.Status.CANCELED
        }

internal val TimeOffRequestSubmission.toCreateAgentTimeOffRequest: CreateAgentTimeOffRequest
    get() = CreateAgentTimeOffRequest(
        activityCodeId,
        dailyDurationMinutes,
        notes,
        fullDayManagementUnitDates,
        partialDayStartDateTimes
    )

internal val TimeOffRequestResponse.Status.toTimeOffRequestStatus: TimeOffRequest.Status
    get() = when (this) {
        TimeOffRequestResponse.Status.PENDING -> TimeOffRequest.Status.PENDING
        TimeOffRequestResponse.Status.APPROVED -> TimeOffRequest.Status.APPROVED
        TimeOffRequestResponse.Status.DENIED -> TimeOffRequest.Status.DENIED
        TimeOffRequestResponse.Status.CANCELED -> TimeOffRequest.Status.CANCELED
    }

internal val TimeOffRequestResponse.Substatus.toTimeOffRequestSubStatus:
        TimeOffRequest.SubStatus
    get() =
        when (this) {
            TimeOffRequestResponse.Substatus.ADVANCE_TIME_ELAPSED -> TimeOffRequest.SubStatus
                .ADVANCE_TIME_ELAPSED
            TimeOffRequestResponse.Substatus.AUTO_APPROVED -> TimeOffRequest.SubStatus
                .AUTO_APPROVED
            TimeOffRequestResponse.Substatus.INVALID_DAILY_DURATION -> TimeOffRequest.SubStatus
                .INVALID_DAILY_DURATION
            TimeOffRequestResponse.Substatus.OUTSIDE_SHIFT -> TimeOffRequest.SubStatus
                .OUTSIDE_SHIFT
            TimeOffRequestResponse.Substatus.REMOVED_FROM_WAITLIST -> TimeOffRequest.SubStatus
                .REMOVED_FROM_WAITLIST
            TimeOffRequestResponse.Substatus.WAITLISTED -> TimeOffRequest.SubStatus.WAITLISTED
        }

/**
 * The activity code must be in the map or the call throws, and the request's user must be in
 * userIdToUser or InvalidUserIdException is thrown, whereas an unknown submitter only yields a
 * null submittedBy.
 */
internal fun TimeOffRequestResponse.toTimeOffRequest(
    activityCodeIdToCode: Map<String, ActivityCode>,
    userIdToUser: Map<String, User>,
    timeOffLimitToggleOn: Boolean
): TimeOffRequest {
    return TimeOffRequest(
        id,
        isFullDayRequest,
        activityCodeIdToCode.getOrThrow(activityCodeId),
        status.toTimeOffRequestStatus,
        substatus?.takeIf {
            // The substatus is dropped when the toggle is off: a WAITLISTED response gets a null
            // substatus, while with the toggle on it maps to WAITLISTED.
            timeOffLimitToggleOn
        }?.toTimeOffRequestSubStatus,
        paid,
        partialDayStartDateTimes,
        fullDayManagementUnitDates,
        dailyDurationMinutes,
        notes,
        userIdToUser[submittedBy.id],
        submittedDate,
        userIdToUser[user.id] ?: throw InvalidUserIdException()
    )
}
