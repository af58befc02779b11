package com.daldario.tempo.presentation.features.schedule

/**
 * Possible paid hours are only shown if:
 * - Hours are enabled
 * - The scheduled list is present
 * - No paid activities have been made
 */
fun showPossiblePaidHours(isHoursEnabled: Boolean, scheduledShift: List<*>?, paidActivities: List<*>) = isHoursEnabled && scheduledShift != null && paidActivities.isEmpty()
