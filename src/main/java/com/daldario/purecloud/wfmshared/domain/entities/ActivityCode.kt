/*
 * An activity code value with an id, a name, one of nine categories and two flags; as a data
 * class, equality compares all five fields.
 */
package com.daldario.purecloud.wfmshared.domain.entities

data class ActivityCode(
    val id: String,
    val name: String,
    val category: Category,
    val isDefault: Boolean,
    val isSelectable: Boolean
) {
    enum class Category {
        ON_QUEUE,
        BREAK,
        MEAL,
        MEETING,
        OFF_QUEUE_WORK,
        TIME_OFF,
        TRAINING,
        UNSCHEDULED,
        UNAVAILABLE
    }
}
