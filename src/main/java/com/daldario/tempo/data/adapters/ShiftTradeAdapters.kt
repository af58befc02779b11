package com.daldario.tempo.data.adapters

import com.daldario.cloud.models.ShiftTradeResponse
import com.daldario.cloud.models.UserReference
import com.daldario.cloud.models.WfmVersionedEntityMetadata
import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import unnamed.ScheduleId
import unnamed.UserId
import unnamed.UserInfo

/** A trade as the API lists it, as the domain keeps it; ownUserId: the signed-in user; users: the users looked up, by id. */
internal fun ShiftTradeResponse.toShiftTrade(ownUserId: UserId, users: Map<String, UserInfo?> = emptyMap()): ShiftTrade = ShiftTrade(
    id = ShiftTrade.TradeId(id),
    state = when (state.value) {
        ShiftTradeResponse.State.MATCHED -> ShiftTrade.State.Matched
        ShiftTradeResponse.State.APPROVED -> ShiftTrade.State.Approved
        ShiftTradeResponse.State.DENIED -> ShiftTrade.State.Denied
        ShiftTradeResponse.State.EXPIRED -> ShiftTrade.State.Expired
        ShiftTradeResponse.State.CANCELED -> ShiftTrade.State.Canceled
        // An unknown state reads as a trade still open for a match.
        ShiftTradeResponse.State.UNMATCHED, null -> ShiftTrade.State.Unmatched
    },
    weekDate = packedDate(weekDate),
    scheduleId = schedule?.id?.let(::ScheduleId),
    initiatingUserId = UserId(initiatingUser.id),
    receivingUserId = receivingUser?.id?.let(::UserId),
    offeredShiftKey = Shift.Id(initiatingShiftId),
    receivingShiftId = receivingShiftId?.let { Shift.Id(it) },
    offeredShiftStart = parseDateTime(initiatingShiftStart),
    offeredShiftEnd = parseDateTime(initiatingShiftEnd),
    receivingShiftStart = receivingShiftStart?.let(::parseDateTime),
    receivingShiftEnd = receivingShiftEnd?.let(::parseDateTime),
    expiration = parseDateTime(expiration),
    acceptableIntervals = acceptableIntervals?.map(::parseInterval),
    oneSided = oneSided,
    metadata = metadata.toMetadata(),
    isOwn = UserId(initiatingUser.id) == ownUserId,
    initiatingUser = users[initiatingUser.id],
    receivingUser = receivingUser?.let { users[it.id] },
)

internal fun WfmVersionedEntityMetadata.toMetadata() = Metadata(version, modifiedBy.id, Instant.parse(dateModified))

/** The version stamp the API expects back on a change, taken from the one it sent. */
internal fun Metadata.toApiMetadata() = WfmVersionedEntityMetadata(
    version = version,
    modifiedBy = UserReference(modifiedBy, "/api/v2/users/$modifiedBy"),
    dateModified = dateModified.toString(),
)

/** A korlibs date in its packed form (the domain's week dates), from yyyy-MM-dd. */
internal fun packedDate(value: String): Int {
    val date = LocalDate.parse(value)
    return Date(date.year, date.monthNumber, date.dayOfMonth).encoded
}

/** The API's yyyy-MM-dd form of a packed date. */
internal fun apiDate(packed: Int): LocalDate {
    val date = Date(packed)
    return LocalDate(date.year, date.month1, date.day)
}

internal fun apiDate(date: Date): LocalDate = LocalDate(date.year, date.month1, date.day)

internal fun parseDateTime(value: String): DateTime = DateTime.fromUnixMillis(Instant.parse(value).toEpochMilliseconds())

internal fun DateTime.toApiInstant(): Instant = Instant.fromEpochMilliseconds(unixMillisLong)

/** An ISO-8601 interval, start/end. */
internal fun DateTimeRange.toApiInterval(): String = "${from.toApiInstant()}/${to.toApiInstant()}"

private fun parseInterval(value: String): DateTimeRange {
    val (start, end) = value.split('/')
    return DateTimeRange(parseDateTime(start), parseDateTime(end))
}
