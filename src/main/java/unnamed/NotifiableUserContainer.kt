package unnamed

import com.daldario.purecloud.wfmshared.domain.entities.PushNotification
import com.daldario.purecloud.wfmshared.presentation.adapters.description
import com.daldario.purecloud.wfmshared.presentation.entities.PushNotificationDescription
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
 * than approved or denied). The schedule opens on the day of the earliest changed shift in the device's
 * zone, or today when the message names no shift.
 */
fun PushNotification.toNotifiableUserContainer(user: LoggedInUser, clock: DateTimeSource): NotifiableUserContainer? {
    val userId = when (this) {
        is PushNotification.ScheduleUpdate -> userId
        is PushNotification.TimeOffRequestUpdate -> userId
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
