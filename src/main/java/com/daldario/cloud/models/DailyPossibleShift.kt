package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * The shifts an agent may work on one day of the week: start and length bounds in minutes, and one
 * value per scheduler interval.
 */
@Serializable
data class DailyPossibleShift(
    val dayOfWeek: String? = null,
    val startMinutes: Int? = null,
    val minLengthMinutes: Int? = null,
    val maxLengthMinutes: Int? = null,
    val isAvailableToAgent: Boolean? = null,
    val intervalValues: List<Int>? = null
)
