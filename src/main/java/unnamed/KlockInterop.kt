@file:JvmName("KlockInterop")

package unnamed

import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.Time
import korlibs.time.TimeSpan
import korlibs.time.YearMonth
import korlibs.time.days
import korlibs.time.months
import korlibs.time.plus
import korlibs.time.wrapped.WDate

// Java code holds klock's inline classes as their raw values (Date and YearMonth as an Int,
// TimeSpan and Time as a Double of milliseconds) and reaches their members through these.

fun dateEquals(a: Int, b: Int): Boolean = Date(a) == Date(b)

fun dateToString(date: Int): String = Date(date).toString()

fun timeSpanEquals(a: Double, b: Double): Boolean = TimeSpan(a) == TimeSpan(b)

fun timeSpanToString(milliseconds: Double): String = TimeSpan(milliseconds).toString()

fun timeToString(milliseconds: Double): String = Time(TimeSpan(milliseconds)).toString()

fun yearMonthEquals(a: Int, b: Int): Boolean = YearMonth(a) == YearMonth(b)

fun yearMonthToString(yearMonth: Int): String = YearMonth(yearMonth).toString()

fun dateTimeEquals(a: Double, b: Double): Boolean = DateTime(a) == DateTime(b)

fun dateTimeToString(unixMillis: Double): String = DateTime(unixMillis).toString()

fun plusDays(date: WDate, days: Int): WDate = WDate(date.value + days.days)

fun yearMonthOf(yearMonth: Int): YearMonth? = YearMonth(yearMonth)

fun yearMonthPlus(yearMonth: Int, months: Int): Int =
    (YearMonth(yearMonth) + months.months).let { (it.yearInt shl 4) or it.month1 }
