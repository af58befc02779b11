package com.daldario.tempo.domain.entities

import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import unnamed.ScheduleId
import unnamed.UserId
import unnamed.UserInfo

/**
 * A shift trade of the user's management unit. weekDate is the packed date of the schedule week;
 * receivingUserId and receivingShiftId stay null until someone matches the trade (the receiving shift's
 * times too); isOwn: the signed-in user started it. initiatingUser and receivingUser are the users the
 * trade names, as found when it was listed (null when not looked up).
 */
data class ShiftTrade(
    val id: TradeId,
    @JvmField val state: State,
    val weekDate: Int,
    val scheduleId: ScheduleId?,
    val initiatingUserId: UserId,
    val receivingUserId: UserId?,
    val offeredShiftKey: Shift.Id,
    val receivingShiftId: Shift.Id?,
    val offeredShiftStart: DateTime,
    val offeredShiftEnd: DateTime,
    val receivingShiftStart: DateTime?,
    val receivingShiftEnd: DateTime?,
    val expiration: DateTime?,
    val acceptableIntervals: List<DateTimeRange>?,
    val oneSided: Boolean,
    val metadata: Metadata,
    @JvmField val isOwn: Boolean,
    val initiatingUser: UserInfo?,
    val receivingUser: UserInfo?,
) {
    data class TradeId(@JvmField val value: String)

    enum class State {
        Unmatched,
        Matched,
        Approved,
        Denied,
        Expired,
        Canceled
    }
}
