package com.daldario.tempo.presentation.features.schedule

import android.content.Context
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.utilities.toJavaLocalDate
import dev.icerock.moko.resources.desc.StringDesc
import korlibs.time.Date
import java.time.format.DateTimeFormatter

/**
 * Dates written with a date pattern from the app's strings; two dates are joined by a dash.
 */
private class DatePatternDesc(private val patternRes: Int, private val dates: List<Date>) : StringDesc {
    override fun toString(context: Context): String {
        val formatter = DateTimeFormatter.ofPattern(context.getString(patternRes))
        return dates.joinToString(" – ") { it.toJavaLocalDate().format(formatter) }
    }
}

/**
 * A day as its weekday and date; a week as its first and last day.
 */
fun rangeTitle(range: ClosedRange<Date>): StringDesc =
    if (range.start == range.endInclusive) {
        DatePatternDesc(R.string.schedule_bar_date_format, listOf(range.start))
    } else {
        DatePatternDesc(R.string.schedule_day_format, listOf(range.start, range.endInclusive))
    }

/**
 * The month and year the range starts in.
 */
fun rangeSubtitle(range: ClosedRange<Date>): StringDesc =
    DatePatternDesc(R.string.schedule_month_title, listOf(range.start))
