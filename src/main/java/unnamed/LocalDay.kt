package unnamed

import korlibs.time.DateTime
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * A calendar day without a time zone. value is the java.time date it stands for.
 */
data class LocalDay(val value: LocalDate) : Comparable<LocalDay> {
    override fun compareTo(other: LocalDay): Int = value.compareTo(other.value)

    companion object {
        /**
         * Reads an ISO date such as 2026-03-10; null when the text is no such date.
         */
        fun parse(text: String): LocalDay? = runCatching { LocalDay(LocalDate.parse(text)) }.getOrNull()
    }
}

/**
 * A day and a time of day without a time zone.
 */
data class LocalDayTime(val value: LocalDateTime) {
    constructor(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int, nanosecond: Int) :
        this(LocalDateTime.of(year, month, day, hour, minute, second, nanosecond))

    val date: LocalDay get() = LocalDay(value.toLocalDate())
}

/**
 * A day and time in a zone; an instant on the time line.
 */
data class ZonedDayTime(val value: ZonedDateTime) {
    fun toKlockDateTime(): DateTime = DateTime(value.toInstant().toEpochMilli())
}

enum class DateUnit { DAY, WEEK, MONTH, YEAR }

/**
 * Month and year steps keep the day of month where it exists, otherwise the month's last day.
 */
fun LocalDay.plus(amount: Int, unit: DateUnit): LocalDay = LocalDay(
    when (unit) {
        DateUnit.DAY -> value.plusDays(amount.toLong())
        DateUnit.WEEK -> value.plusWeeks(amount.toLong())
        DateUnit.MONTH -> value.plusMonths(amount.toLong())
        DateUnit.YEAR -> value.plusYears(amount.toLong())
    }
)

fun LocalDay.minus(amount: Int, unit: DateUnit): LocalDay = plus(-amount, unit)

fun LocalDayTime.atZone(zone: ZoneId): ZonedDayTime = ZonedDayTime(value.atZone(zone))

/**
 * The instant this day starts in [zone]; on a day whose midnight is skipped, the first valid time.
 */
fun LocalDay.atStartOfDayIn(zone: ZoneId): Instant =
    Instant.fromEpochMilliseconds(value.atStartOfDay(zone).toInstant().toEpochMilli())

/**
 * Days counted from Sunday: Sunday 0, Monday 1 ... Saturday 6.
 */
fun DayOfWeek.dayNumber(): Int = value % 7

/**
 * The day of this instant in the device's zone, packed as year shl 16, month shl 8, day (the korlibs Date encoding).
 */
fun Instant.toPackedDateInt(): Int =
    toLocalDateTime(TimeZone.currentSystemDefault()).date.let { (it.year shl 16) or (it.monthNumber shl 8) or it.dayOfMonth }
