/*
 * Formats a date-time range as a schedule header, leaving out whatever the two ends share. Year,
 * then month, then day decide which pair of format strings is used.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.util.format
import com.soywiz.klock.DateTimeRange

import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.joinToStringDesc

/**
 * Appears only between parts, so a single-day range has no separator.
 */
const val dateSeparator = "-"

/**
 * Aliases from and to, so the checks below read as start and inclusive end.
 */
private val DateTimeRange.start get() = from
private val DateTimeRange.endInclusive get() = to

val DateTimeRange.formatted: StringDesc
    get() = when {
        // Checks run from coarsest to finest. A range spanning two years uses the different-year
        // formats even if the months match. A range within one month uses the SameMonth formats.
        // Identical start and end days produce a single date.
        start.yearInt != endInclusive.yearInt -> listOf(
            start.format(MR.strings.dateHeaderStartDateFormatDifferentYear),
            endInclusive.format(MR.strings.dateHeaderEndDateFormatDifferentYear)
        )
        start.month0 != endInclusive.month0 -> listOf(
            start.format(MR.strings.dateHeaderStartDateFormatDifferentMonth),
            endInclusive.format(MR.strings.dateHeaderEndDateFormatDifferentMonth)
        )
        start.dayOfMonth != endInclusive.dayOfMonth -> listOf(
            start.format(MR.strings.dateHeaderStartDateFormatSameMonth),
            endInclusive.format(MR.strings.dateHeaderEndDateFormatSameMonth)
        )
        else -> listOf(start.format(MR.strings.dateHeaderSingleDateFormat))
    }.joinToStringDesc(dateSeparator)
