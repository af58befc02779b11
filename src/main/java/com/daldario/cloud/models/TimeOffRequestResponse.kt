package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a time off request.
 *
 * @property status Indicates the status of the request - Pending, Approved, Denied, or Canceled.
 * @property substatus Indicates a substatus for the request.
 * @property selfUri The URI for this object.
 */
@Serializable
public data class TimeOffRequestResponse(
    val id: String,
    val user: UserReference,
    val isFullDayRequest: Boolean,
    val activityCodeId: String,
    val status: Status,
    val partialDayStartDateTimes: Set<String>,
    val fullDayManagementUnitDates: Set<String>,
    val dailyDurationMinutes: Int,
    val notes: String,
    val submittedBy: UserReference,
    val submittedDate: String,
    val metadata: WfmVersionedEntityMetadata,
    val selfUri: String,
    val markedAsRead: Boolean? = null,
    val paid: Boolean? = null,
    val substatus: Substatus? = null,
    val reviewedBy: UserReference? = null,
    val reviewedDate: String? = null,
    val modifiedBy: UserReference? = null,
    val modifiedDate: String? = null,
) {

    /**
     * Indicates the status of the request - Pending, Approved, Denied, or Canceled
     *
     * Values: 
     * 
     *  - PENDING
     *  - APPROVED
     *  - DENIED
     *  - CANCELED
     */
    @Serializable
    public enum class Status {
        PENDING,
        APPROVED,
        DENIED,
        CANCELED,
    }

    /**
     * Indicates a substatus for the request.
     *
     * Values:
     *
     *  - AutoApproved
     *  - AdvanceTimeElapsed
     *  - InvalidDailyDuration
     *  - OutsideShift
     *  - Waitlisted
     *  - RemovedFromWaitlist
     */
    @Serializable
    public enum class Substatus {
        /**
         * The wire values are the PascalCase strings given here, not the constant names. Matching
         * is exact and case-sensitive. Constants may be renamed, but these strings must match the
         * payload, or decoding fails under default Json settings.
         */
        @SerialName(value = "AdvanceTimeElapsed")
        ADVANCE_TIME_ELAPSED,
        @SerialName(value = "AutoApproved")
        AUTO_APPROVED,
        @SerialName(value = "InvalidDailyDuration")
        INVALID_DAILY_DURATION,
        @SerialName(value = "OutsideShift")
        OUTSIDE_SHIFT,
        @SerialName(value = "RemovedFromWaitlist")
        REMOVED_FROM_WAITLIST,
        @SerialName(value = "Waitlisted")
        WAITLISTED,
    }
}
