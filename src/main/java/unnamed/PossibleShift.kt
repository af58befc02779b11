package unnamed

import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.presentation.entities.PossibleShiftTimeStatus
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc
import korlibs.time.Date
import kotlin.time.Duration.Companion.minutes
import dev.icerock.moko.resources.StringResource as MokoStringResource
import kotlinx.datetime.Instant

/**
 * A shift the agent could still be given: from start for lengthMinutes, paidMinutes of it paid.
 */
data class PossibleShift(
    val start: Instant,
    val lengthMinutes: Int,
    val paidMinutes: Int,
) {
    val end: Instant get() = start + lengthMinutes.minutes
}

/**
 * A possible shift as a day shows it, with where it lies against that day.
 */
data class PossibleShiftItem(val possibleShift: PossibleShift, val timeStatus: PossibleShiftTimeStatus) {
    constructor(possibleShift: PossibleShift, day: OpenEndRange<Instant>) :
        this(possibleShift, statusAt(possibleShift, day))

    val start: Instant get() = possibleShift.start

    private companion object {
        /**
         * As the week view measures a range against its week: BEFORE or AFTER the day, overlapping its start
         * or its end, or WITHIN it.
         */
        fun statusAt(shift: PossibleShift, day: OpenEndRange<Instant>): PossibleShiftTimeStatus = when {
            shift.start < day.start ->
                if (shift.end <= day.start) PossibleShiftTimeStatus.BEFORE else PossibleShiftTimeStatus.OVERLAPS_START
            shift.end > day.endExclusive || shift.start >= day.endExclusive ->
                if (shift.start >= day.endExclusive) PossibleShiftTimeStatus.AFTER else PossibleShiftTimeStatus.OVERLAPS_END
            else -> PossibleShiftTimeStatus.WITHIN
        }
    }
}

/**
 * The possible shifts of one day of a week.
 */
data class WeekPossibleShiftsInfo(val day: Date, val shifts: List<PossibleShift>) {
    val paidMinutes: Int get() = shifts.sumOf { it.paidMinutes }
}

/**
 * Paid time of a day or week, shown as hours and minutes.
 */
data class PaidHours(val minutes: Int) {
    val text: StringDesc get() = StringDesc.ResourceFormatted(MokoStringResource(R.string.schedule_paid_time), hoursText(minutes))
    val label: StringDesc get() = StringDesc.Resource(MokoStringResource(R.string.scheduled_paid_label))

    /** The paid time as a screen reader says it, in hours and minutes. */
    val accessibilityText: StringDesc get() = StringDesc.ResourceFormatted(MokoStringResource(R.string.schedule_paid_time), spokenHours(minutes))
}

/**
 * Minutes as spoken hours and minutes, such as "7 hours 30 minutes"; a zero part is left out.
 */
fun spokenHours(minutes: Int): StringDesc = when {
    minutes % 60 == 0 && minutes > 0 ->
        StringDesc.ResourceFormatted(MokoStringResource(R.string.schedule_hour_format_description), minutes / 60)
    minutes < 60 -> StringDesc.ResourceFormatted(MokoStringResource(R.string.schedule_min_format_description), minutes)
    else -> StringDesc.ResourceFormatted(MokoStringResource(R.string.schedule_hour_min_format_description), minutes / 60, minutes % 60)
}

/**
 * Minutes as hours and minutes, such as 7:30.
 */
fun hoursText(minutes: Int): String = "%d:%02d".format(minutes / 60, minutes % 60)

fun paidHoursText(minutes: Int): StringDesc =
    StringDesc.ResourceFormatted(MokoStringResource(R.string.estimated_paid_time), hoursText(minutes))

fun paidHoursDescription(minutes: Int): StringDesc =
    StringDesc.ResourceFormatted(MokoStringResource(R.string.estimated_paid_time_description), spokenHours(minutes))

/**
 * A run of equal interval values of a possible shift: from start for length, with that value.
 */
data class ShiftSegment(val start: Instant, val length: kotlin.time.Duration, val value: Int)
