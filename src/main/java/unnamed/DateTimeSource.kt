package unnamed

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Where the current time, the device's time zone and today's date come from, so tests can replace
 * them.
 */
interface DateTimeSource {
    fun now(): Instant

    fun timeZone(): ZoneId

    fun today(): LocalDay

    /**
     * The system clock and the device's default zone.
     */
    object System : DateTimeSource {
        override fun now(): Instant = Clock.System.now()

        override fun timeZone(): ZoneId = ZoneId.systemDefault()

        override fun today(): LocalDay = LocalDay(LocalDate.now(timeZone()))
    }
}

/**
 * Weeks start on this day until the business unit says otherwise.
 */
val DEFAULT_FIRST_DAY_OF_WEEK: java.time.DayOfWeek = java.time.DayOfWeek.SUNDAY
