package unnamed

import kotlinx.datetime.Clock
import java.time.LocalDate

/**
 * Where the current time, the device's time zone and today's date come from, so tests can replace
 * them.
 */
interface DateTimeSource {
    fun now(): Timestamp

    fun timeZone(): Zone

    fun today(): LocalDay

    /**
     * The system clock and the device's default zone.
     */
    object System : DateTimeSource {
        override fun now(): Timestamp = Clock.System.now()

        override fun timeZone(): Zone = Zone.systemDefault()

        override fun today(): LocalDay = LocalDay(LocalDate.now(timeZone()))
    }
}

/**
 * Weeks start on this day until the business unit says otherwise.
 */
val DEFAULT_FIRST_DAY_OF_WEEK: java.time.DayOfWeek = java.time.DayOfWeek.SUNDAY
