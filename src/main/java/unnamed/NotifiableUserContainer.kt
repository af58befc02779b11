package unnamed

import com.daldario.purecloud.wfmshared.domain.entities.PushNotification
import com.daldario.purecloud.wfmshared.presentation.adapters.description
import com.daldario.purecloud.wfmshared.presentation.entities.PushNotificationDescription
import com.daldario.purecloud.wfmshared.util.toShortDates
import com.daldario.tempo.domain.entities.ShiftTrade
import dev.icerock.moko.resources.desc.StringDesc
import java.time.Instant
import java.time.LocalDate

/**
 * A push message made ready to be shown to the signed-in user: its title, its lines and what a tap opens.
 */
sealed class NotifiableUserContainer(val orgName: StringDesc) {
    /** A schedule change: a tap opens the schedule on [dateToJump]. */
    class Schedule(orgName: StringDesc, val affectedUsers: List<StringDesc>, val dateToJump: LocalDate) :
        NotifiableUserContainer(orgName)

    /** A shift trade change: a tap opens my trades. */
    class Trades(orgName: StringDesc, val tradeIds: List<StringDesc>) : NotifiableUserContainer(orgName)

    /** A time-off request change: a tap opens the request [tOrId]. */
    class TimeOff(orgName: StringDesc, val timeOff: List<StringDesc>, val tOrId: String) :
        NotifiableUserContainer(orgName)
}

/**
 * Null when the message is for another user than [user], or has nothing to tell (a time-off status other
 * than approved or denied, a trade without a new state). The schedule opens on the day of the earliest changed shift in the device's
 * zone, or today when the message names no shift.
 */
fun PushNotification.toNotifiableUserContainer(user: LoggedInUser, clock: DateTimeSource): NotifiableUserContainer? {
    val userId = when (this) {
        is PushNotification.ScheduleUpdate -> userId
        is PushNotification.TimeOffRequestUpdate -> userId
        is PushNotification.ShiftTradeUpdate -> return toTrades(user.userId.value)
    }
    if (userId.isNotEmpty() && userId != user.userId.value) return null
    return when (val description = description) {
        is PushNotificationDescription.ViewSchedule -> {
            val shifts = (this as PushNotification.ScheduleUpdate).let {
                it.addedShiftStartDates + it.editedShiftStartDates + it.deletedShiftStartDates
            }
            val day = shifts.minOrNull()
                ?.let { Instant.ofEpochMilli(it.unixMillisLong).atZone(clock.timeZone()).toLocalDate() }
                ?: clock.today().value
            NotifiableUserContainer.Schedule(description.title ?: return null, description.body, day)
        }
        is PushNotificationDescription.ViewTimeOffRequest ->
            if (description.body.isEmpty()) null
            else NotifiableUserContainer.TimeOff(description.title ?: return null, description.body, description.timeOffRequestId)
        null -> null
    }
}

/**
 * The trade's new state as title and line. The user's own shift comes first: a one-sided trade tells of the
 * offered shift, a two-sided one of both shifts. Null for a trade the user takes no part in.
 */
private fun PushNotification.ShiftTradeUpdate.toTrades(userId: String): NotifiableUserContainer? {
    val (ownShift, otherShift) = when (userId) {
        initiatingUserId -> initiatingShiftDate to receivingShiftDate
        receivingUserId -> (receivingShiftDate ?: return null) to initiatingShiftDate
        else -> return null
    }
    val state = newState ?: return null
    val own = listOf(ownShift).toShortDates(false)
    val line = when {
        oneSided || otherShift == null -> TitleProvider.stringResource(offeredMessages.getValue(state), own)
        else -> TitleProvider.stringResource(tradeMessages.getValue(state), own, listOf(otherShift).toShortDates(false))
    }
    val title = if (oneSided) StringResourceHolder.shiftTradeOfferedTitle else tradeTitles.getValue(state)
    return NotifiableUserContainer.Trades(ResourceDesc(title), listOf(line))
}

/** The title of a shift trade in each state. */
val tradeTitles = mapOf(
    ShiftTrade.State.Unmatched to StringResourceHolder.shiftTradeUnmatchedTitle,
    ShiftTrade.State.Matched to StringResourceHolder.shiftTradeMatchedTitle,
    ShiftTrade.State.Approved to StringResourceHolder.shiftTradeApprovedTitle,
    ShiftTrade.State.Denied to StringResourceHolder.shiftTradeDeniedTitle,
    ShiftTrade.State.Expired to StringResourceHolder.shiftTradeExpiredTitle,
    ShiftTrade.State.Canceled to StringResourceHolder.shiftTradeCanceledTitle,
)

private val tradeMessages = mapOf(
    ShiftTrade.State.Unmatched to StringResourceHolder.shiftTradeUnmatchedMessageMultipleDate,
    ShiftTrade.State.Matched to StringResourceHolder.shiftTradeMatchedMessageMultipleDate,
    ShiftTrade.State.Approved to StringResourceHolder.shiftTradeApprovedMessageMultipleDate,
    ShiftTrade.State.Denied to StringResourceHolder.shiftTradeDeniedMessageMultipleDate,
    ShiftTrade.State.Expired to StringResourceHolder.shiftTradeExpiredMessageMultipleDate,
    ShiftTrade.State.Canceled to StringResourceHolder.shiftTradeCanceledMessageMultipleDate,
)

private val offeredMessages = mapOf(
    ShiftTrade.State.Unmatched to StringResourceHolder.shiftTradeOfferedUnmatchedMessage,
    ShiftTrade.State.Matched to StringResourceHolder.shiftTradeOfferedMatchedMessage,
    ShiftTrade.State.Approved to StringResourceHolder.shiftTradeOfferedApprovedMessage,
    ShiftTrade.State.Denied to StringResourceHolder.shiftTradeOfferedDeniedMessage,
    ShiftTrade.State.Expired to StringResourceHolder.shiftTradeOfferedExpiredMessage,
    ShiftTrade.State.Canceled to StringResourceHolder.shiftTradeOfferedCanceledMessage,
)
