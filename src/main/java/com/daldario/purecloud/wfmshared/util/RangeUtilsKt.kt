/*
 * Combines comparable ranges and walks date ranges. intersect keeps the overlap, which is empty
 * when the ranges do not meet. plus spans both ranges, including any gap between them. asSequence
 * yields each day, start first.
 */
package com.daldario.purecloud.wfmshared.util

import com.soywiz.klock.Date
import com.soywiz.klock.days
import com.soywiz.klock.plus

fun <T: Comparable<T>> ClosedRange<T>.intersect(other: ClosedRange<T>) = maxOf(start, other.start)..minOf(endInclusive, other.endInclusive)
operator fun  <T: Comparable<T>> ClosedRange<T>.plus(other: ClosedRange<T>) = minOf(start, other.start)..maxOf(endInclusive, other.endInclusive)

val ClosedRange<Date>.asSequence: Sequence<Date> get() = generateSequence(start) {
    val nextDay = it + 1.days
    if (nextDay in this) nextDay else null
}
