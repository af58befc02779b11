/*
 * Scheduled paid hours show only when hours are enabled and paid activities exist.
 */
package com.daldario.tempo.presentation.features.schedule

fun showScheduledPaidHours(isHoursEnabled: Boolean, paidActivities: List<*>) = isHoursEnabled && paidActivities.isNotEmpty()
