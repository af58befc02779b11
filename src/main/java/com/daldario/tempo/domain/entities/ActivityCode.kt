/*
 * Domain form of an activity code; schedule adapters take its name, category and paid, work and
 * default flags.
 */
package com.daldario.tempo.domain.entities

data class ActivityCode(
    val id: ActivityCodeId,
    val name: String,
    val active: Boolean,
    val defaultCode: Boolean,
    val category: Category,
    val lengthInMinutes: Int,
    val countsAsPaidTime: Boolean,
    val countsAsWorkTime: Boolean,
    val agentTimeOffSelectable: Boolean?,
    val isPaid: Boolean,
) {
    data class ActivityCodeId(@JvmField val value: String)

    /**
     * UNSCHEDULED is the category given to schedule activities whose code is unknown.
     */
    enum class Category {
        ON_QUEUE,
        BREAK,
        MEAL,
        MEETING,
        OFF_QUEUE_WORK,
        TIME_OFF,
        TRAINING,
        UNAVAILABLE,
        UNSCHEDULED
    }
}
