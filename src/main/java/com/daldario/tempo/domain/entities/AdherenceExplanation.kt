package com.daldario.tempo.domain.entities

import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import kotlinx.datetime.Instant

/**
 * An agent's explanation of a deviation from the schedule, such as running late: from start for
 * lengthMinutes, with the agent's notes and the review status.
 */
data class AdherenceExplanation(
    val id: Id,
    val start: Instant,
    val lengthMinutes: Int,
    val notes: String?,
    val status: Status,
) {
    data class Id(@JvmField val value: String)

    enum class Status {
        Pending,
        Approved,
        Declined
    }

    /**
     * True when the explanation starts inside [range], the end of the range included.
     */
    fun isWithin(range: DateTimeRange): Boolean {
        val startTime = DateTime(start.toEpochMilliseconds())
        return startTime >= range.from && startTime <= range.to
    }
}
