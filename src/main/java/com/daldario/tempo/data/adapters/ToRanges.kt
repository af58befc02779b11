/*
 * Lazily merges dates into ranges, each covering a run of consecutive calendar days.
 */
package com.daldario.tempo.data.adapters

import korlibs.time.Date
import korlibs.time.days
import korlibs.time.plus

// Groups dates into ranges of consecutive days, example:
// initial: [03.01, 01.01, 02.01, 05.01]
// transformed: [01.01..03.01], [05.01..05.01]
internal fun toRanges(dates: Iterable<Date>): Sequence<ClosedRange<Date>> = sequence {
    var range: ClosedRange<Date>? = null
    // Deduplicating and sorting first makes every run of days adjacent in the loop.
    for (date in dates.toList().distinct().sorted()) {
        // This is null before any date, so the first date always opens a new range.
        val nextDate = range?.endInclusive?.plus(1.days)
        if (date == nextDate) {
            range = range!!.start..date
            continue
        }
        if (range != null) {
            yield(range)
        }
        range = date..date
    }
    // Emits the last open range; empty input yields no ranges.
    range?.let { yield(it) }
}
