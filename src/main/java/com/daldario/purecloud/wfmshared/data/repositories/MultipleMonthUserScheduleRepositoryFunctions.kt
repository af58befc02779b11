@file:JvmName("MultipleMonthUserScheduleRepositoryKt")

package com.daldario.purecloud.wfmshared.data.repositories

import com.soywiz.klock.YearMonth
import com.soywiz.klock.months

internal operator fun YearMonth.rangeTo(other: YearMonth): Sequence<YearMonth> {
    // Both ends are included, and the start is always emitted even when it is after other.
    return generateSequence(this) { current ->
        val next = current + 1.months

        if (next > other) null else next
    }
}

private operator fun YearMonth.compareTo(other: YearMonth): Int {
    return packed.compareTo(other.packed)
}

// Month in the lowest four bits, year above them, so packed values sort chronologically
internal val YearMonth.packed: Int
    get() = month1 or (yearInt shl 4)
