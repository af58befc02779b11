package unnamed

import com.daldario.tempo.domain.entities.Shift
import korlibs.time.Date
import korlibs.time.wrapped.WDate

/**
 * A shift row the user tapped: the shift, the schedule it belongs to, the start of that schedule's week and
 * the day the row stands for; for a shift's row in the day list also whether the shift is in an open trade and
 * whether it may be traded or dropped.
 */
data class ShiftInfoEvent(
    val shift: Shift.Id,
    val scheduleId: ScheduleId,
    val weekDate: WDate?,
    val date: Date,
    @JvmField val pending: Boolean = false,
    @JvmField val canTrade: Boolean = false,
    @JvmField val canDrop: Boolean = false,
) {
    /** The day as Java callers can take it. */
    val wrappedDate: WDate get() = WDate(date)
}

/** The shift's id as the navigation arguments take it. */
val Shift.Id.shiftId: String get() = value

/** The context the schedule's lists resolve their view model in: the signed-in user. */
typealias DiContextValue = LoggedInUserContainer
