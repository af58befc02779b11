/*
 * Scheduled paid hours show only when possible shifts are enabled and at least one paid shift
 * exists.
 */
package com.daldario.tempo.presentation.features.schedule

fun showScheduledPaidHours(
    possibleShiftsEnabled: Boolean,
    paidShifts: List<*>,
): Boolean {
    return possibleShiftsEnabled && paidShifts.isNotEmpty()
}
